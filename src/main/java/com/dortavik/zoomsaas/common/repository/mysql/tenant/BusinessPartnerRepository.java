/*
 * Finds business partners by code, by operational status, by availability status, or by both
 * statuses, and lists the partners that no stock accumulator uses.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface BusinessPartnerRepository extends CrudRepository<BusinessPartner, Long> {
  BusinessPartner findByCode(String code);

  Iterable<BusinessPartner> findByStatus(final OperationalStatus status);

  Iterable<BusinessPartner> findByAvailabilityStatus(final AvailabilityStatus status);

  Iterable<BusinessPartner> findByStatusAndAvailabilityStatus(final OperationalStatus status,
      final AvailabilityStatus availabilityStatus);

  /**
   * Anti-join: the outer join leaves the sa columns null for partners that no stockaccumulator row
   * points at, and only those partners are returned; a partner referenced by any accumulator is
   * excluded.
   */
  @Query(nativeQuery = true,
      value = "select b.* from business_partner b LEFT OUTER JOIN stockaccumulator sa ON b.id = sa.accumulation_partner_id where sa.accumulation_partner_id is null")
  Iterable<BusinessPartner> getNotAllocated();

  List<BusinessPartner> findByIdIn(List<Long> values);
}
