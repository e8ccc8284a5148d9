/*
 * Looks up stock accumulators by email, linked user, accumulation partner, operational status and
 * availability status, in many combinations. The derived partner queries take a BusinessPartner
 * entity, while the native overload takes the raw partner id.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface StockAccumulatorRepository extends CrudRepository<StockAccumulator, Long> {
  /**
   * This is a single-result finder, so it returns null when nothing matches and fails when several
   * rows share the email.
   */
  StockAccumulator findByEmail(String email);
  /**
   * The property accumulationPartnerId holds a BusinessPartner entity, so callers pass the entity,
   * not a number.
   */
  List<StockAccumulator> findByAccumulationPartnerId(BusinessPartner businessPartner);
  List<StockAccumulator> findByAccumulationPartnerIdAndStatus(
      BusinessPartner businessPartner, OperationalStatus status);
  List<StockAccumulator> findByAccumulationPartnerIdAndAvailabilityStatus(
      BusinessPartner businessPartner, AvailabilityStatus availabilityStatus);
  List<StockAccumulator> findByAccumulationPartnerIdAndStatusAndAvailabilityStatus(
      BusinessPartner businessPartner,
      OperationalStatus status,
      AvailabilityStatus availabilityStatus);
  List<StockAccumulator> findByAvailabilityStatus(AvailabilityStatus availabilityStatus);
  List<StockAccumulator> findByStatus(OperationalStatus status);
  List<StockAccumulator> findByStatusAndAvailabilityStatus(
      OperationalStatus status, AvailabilityStatus availabilityStatus);
  /**
   * The UserIdNotNull suffix keeps only accumulators linked to a user account.
   */
  List<StockAccumulator> findByAccumulationPartnerIdAndUserIdNotNull(
      BusinessPartner businessPartner);
  List<StockAccumulator> findByAccumulationPartnerIdAndAvailabilityStatusAndUserIdNotNull(
      BusinessPartner businessPartner, AvailabilityStatus availabilityStatus);
  List<StockAccumulator> findByAvailabilityStatusAndUserIdNotNull(
      AvailabilityStatus availabilityStatus);
  /**
   * This returns one accumulator or null, and fails if the userId appears on more than one row.
   */
  StockAccumulator findByUserId(Long userId);

  /**
   * This overload gets the same filter through native SQL on the raw accumulation_partner_id, so
   * callers holding only the id can use it without loading the BusinessPartner.
   */
  @Query(
    nativeQuery = true,
    value =
        "SELECT * FROM stockaccumulator WHERE"
            + " accumulation_partner_id = ?1 AND user_id IS NOT NULL"
  )
  List<StockAccumulator> findByAccumulationPartnerIdAndUserIdNotNull(
      Long accumulationPartnerId);
  /**
   * This batch form of findByUserId returns an empty list when no ids match.
   */
  List<StockAccumulator> findByUserIdIn(List<Long> userIds);
}
