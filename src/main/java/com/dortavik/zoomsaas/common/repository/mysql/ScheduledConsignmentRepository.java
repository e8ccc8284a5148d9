/*
 * Finds ScheduledConsignment rows by client, pincodes, pickup time and id, always filtered by the
 * int isActive column value passed in.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ScheduledConsignment;

import java.util.List;

import org.joda.time.LocalTime;
import org.springframework.data.repository.CrudRepository;

public interface ScheduledConsignmentRepository
    extends CrudRepository<ScheduledConsignment, Long> {

  /**
   * The pickup time is a Joda LocalTime and must equal the stored value exactly, and every other
   * argument must match as well.
   */
  List<ScheduledConsignment> findByClientIdAndFromPincodeAndToPincodeAndPickupTimeAndIsActive(
      Long clientId, String fromPincode, String toPincode, LocalTime pickupTime, int isActive);

  List<ScheduledConsignment> findByIsActive(int isActive);

  ScheduledConsignment findByIdAndIsActive(Long predefinedConsignmentId, int isActive);

  List<ScheduledConsignment> findByIdInAndIsActive(List<Long> scheduledConsignmentIds, int isActive);
}
