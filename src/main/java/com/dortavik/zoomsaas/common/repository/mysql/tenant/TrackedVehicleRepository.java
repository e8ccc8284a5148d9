/*
 * Looks up TrackedVehicle rows by vehicle number, trip id and an integer active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.TrackedVehicle;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TrackedVehicleRepository
    extends CrudRepository<TrackedVehicle, Long> {

  /**
   * This single-result finder returns null on no match and fails if more than one row matches the
   * vehicle, trip and flag.
   */
  TrackedVehicle findByVehicleNumberAndTripIdAndIsActive(
      String vehicleNumber, Long tripId, int isActive);

  List<TrackedVehicle> findAllByIsActive(int isActive);

  /**
   * This ignores the active flag, so inactive and active rows for the pair both count toward the
   * single-result limit.
   */
  TrackedVehicle findByVehicleNumberAndTripId(String vehicleNumber, Long tripId);

  List<TrackedVehicle> findByTripIdIn(List<Long> tripIds);

  List<TrackedVehicle> findByTripIdAndIsActive(Long tripId, int isActive);
}
