/*
 * Finds StockAccumulator rows by email, user, business partner, operational and availability
 * status, or organization. Partner filters take the BusinessPartner entity, except one native
 * overload that takes the partner id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.BusinessPartner;
import com.dortavik.zoomsaas.common.model.StockAccumulator;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface StockAccumulatorRepository extends CrudRepository<StockAccumulator, Long> {
  /**
   * Single result: null if no accumulator has this email, and an error if several share it.
   */
  StockAccumulator findByEmail(String email);

  /**
   * The accumulationPartnerId property holds a BusinessPartner entity, so callers pass the entity
   * rather than its id.
   */
  List<StockAccumulator> findByAccumulationPartnerId(BusinessPartner bp);

  List<StockAccumulator> findByAccumulationPartnerIdAndStatus(BusinessPartner bp,
      OperationalStatus status);

  List<StockAccumulator> findByAccumulationPartnerIdAndAvailabilityStatus(BusinessPartner bp,
      AvailabilityStatus availabilityStatus);

  List<StockAccumulator> findByAccumulationPartnerIdAndStatusAndAvailabilityStatus(
      BusinessPartner bp, OperationalStatus status, AvailabilityStatus availabilityStatus);

  List<StockAccumulator> findByAvailabilityStatus(AvailabilityStatus availabilityStatus);

  List<StockAccumulator> findByStatus(OperationalStatus status);

  List<StockAccumulator> findByStatusAndAvailabilityStatus(OperationalStatus status,
      AvailabilityStatus availabilityStatus);

  /**
   * UserIdNotNull keeps only accumulators linked to a user.
   */
  List<StockAccumulator> findByAccumulationPartnerIdAndUserIdNotNull(BusinessPartner bp);

  List<StockAccumulator> findByAccumulationPartnerIdAndAvailabilityStatusAndUserIdNotNull(
      BusinessPartner bp, AvailabilityStatus availabilityStatus);

  List<StockAccumulator> findByAvailabilityStatusAndUserIdNotNull(
      AvailabilityStatus availabilityStatus);

  /**
   * Single result: null when the user has no accumulator.
   */
  StockAccumulator findByUserId(Long userId);

  /**
   * Overload of the entity version above that takes the raw accumulation_partner_id value and
   * queries the stockaccumulator table natively.
   */
  @Query(value = "SELECT * FROM stockaccumulator WHERE accumulation_partner_id = ?1 AND user_id IS NOT NULL", nativeQuery = true)
  List<StockAccumulator> findByAccumulationPartnerIdAndUserIdNotNull(
      Long accumulationPartnerId);

  /**
   * Filters through the linked user's organizationId, so accumulators without a user never match.
   */
  @Query("SELECT sa FROM StockAccumulator sa WHERE sa.user.organizationId=:organizationId")
  List<StockAccumulator> findByOrganizationId(@Param("organizationId") Long organizationId);
}
