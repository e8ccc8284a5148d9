/*
 * Finds scheduled consignments filtered by an int active flag: all of them, by id, or by client,
 * pin code pair and pickup time.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ScheduledConsignment;

import java.util.List;

import org.joda.time.LocalTime;
import org.springframework.data.repository.CrudRepository;

public interface ScheduledConsignmentRepository extends CrudRepository<ScheduledConsignment, Long> {

  /**
   * All five fields must match exactly, including the joda LocalTime pickup time, so schedules
   * with any other pickup time are not returned.
   */
  List<ScheduledConsignment> findByClientIdAndFromPincodeAndToPincodeAndPickupTimeAndIsActive(Long clientId,
                                                                                              String fromPincode,
                                                                                              String toPincode,
                                                                                              LocalTime pickupTime,
                                                                                              int isActive);

  List<ScheduledConsignment> findByIsActive(int isActive);

  /**
   * Returns null when the id is absent or its flag differs from isActive.
   */
  ScheduledConsignment findByIdAndIsActive(Long id, int isActive);

  List<ScheduledConsignment> findByIdInAndIsActive(List<Long> ids, int isActive);

}
