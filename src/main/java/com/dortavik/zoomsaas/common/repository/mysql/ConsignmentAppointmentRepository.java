/*
 * Spring Data repository for ConsignmentAppointmentRecord, holding each consignment's appointment
 * records, each with an isActive flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ConsignmentAppointmentRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentAppointmentRepository extends CrudRepository<ConsignmentAppointmentRecord, Long> {

  List<ConsignmentAppointmentRecord> findByConsignmentId(Long consignmentId);

  /**
   * Returns the one record matching the consignment and flag value, or null when none matches.
   */
  ConsignmentAppointmentRecord findByConsignmentIdAndIsActive(Long consignmentId, Boolean isActive);

  List<ConsignmentAppointmentRecord> findByConsignmentIdInAndIsActive(List<Long> consignmentIds, Boolean isActive);
}
