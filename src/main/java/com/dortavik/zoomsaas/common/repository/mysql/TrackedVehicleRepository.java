/*
 * Derived queries over tracked vehicles, keyed by vehicle number together with trip id, optionally
 * narrowed by an int active flag, or fetched for a batch of trip ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.TrackedVehicle;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TrackedVehicleRepository extends CrudRepository<TrackedVehicle, Long> {

	/**
	 * Returns a single entity, so the result is null when nothing matches and Spring Data throws
	 * if more than one row fits.
	 */
	TrackedVehicle findByVehicleNumberAndTripIdAndIsActive(String vehicleNumber, Long tripId, int isActive);

	List<TrackedVehicle> findAllByIsActive(int isActive);

	/**
	 * Same single-result rule, but without the flag an inactive row can match as well.
	 */
	TrackedVehicle findByVehicleNumberAndTripId(String vehicleNumber, Long tripId);

	List<TrackedVehicle> findByTripIdIn(List<Long> tripIds);

	List<TrackedVehicle> findByTripIdAndIsActive(Long tripId, int isActive);
}
