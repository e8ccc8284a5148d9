/*
 * Reads appointment records of consignments, either all the records of one consignment or only
 * those matching the active flag given.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentAppointmentRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentAppointmentRepository extends CrudRepository<ConsignmentAppointmentRecord, Long> {

  List<ConsignmentAppointmentRecord> findByConsignmentId(Long cnoteId);

  /**
   * Expects at most one record per consignment and flag; more than one raises an exception.
   */
  ConsignmentAppointmentRecord findByConsignmentIdAndIsActive(Long consignmentId,Boolean isActive);

  List<ConsignmentAppointmentRecord> findByConsignmentIdInAndIsActive(List<Long> consignmentIds,Boolean isActive);
}
