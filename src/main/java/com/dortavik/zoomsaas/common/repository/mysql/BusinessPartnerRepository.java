/*
 * Spring Data repository for BusinessPartner. Partners are queried by code, operational status,
 * availability status and id list, and by whether stock accumulation already uses them.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.BusinessPartner;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface BusinessPartnerRepository extends CrudRepository<BusinessPartner, Long> {

  /**
   * Returns a single partner, or null when the code is unknown.
   */
  BusinessPartner findByCode(String businessPartnerCode);

  Iterable<BusinessPartner> findByStatus(OperationalStatus status);

  Iterable<BusinessPartner> findByAvailabilityStatus(AvailabilityStatus availabilityStatus);

  Iterable<BusinessPartner> findByStatusAndAvailabilityStatus(OperationalStatus operationalStatus,
      AvailabilityStatus availabilityStatus);

  /**
   * The left join with a null test keeps only partners that no stockaccumulator row names as
   * accumulation_partner_id.
   */
  @Query(nativeQuery = true,value = "select b.* from business_partner b "
      + "LEFT OUTER JOIN stockaccumulator sa ON b.id = sa.accumulation_partner_id "
      + "where sa.accumulation_partner_id is null")
  Iterable<BusinessPartner> getNotAllocated();

  List<BusinessPartner> findByIdIn(List<Long> bpIds);
}
