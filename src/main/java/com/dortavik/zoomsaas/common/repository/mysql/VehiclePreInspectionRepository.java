/*
 * Finds the pre-inspection of a trip, identified by its ZoomTripType and trip id together.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.VehiclePreInspection;

import org.springframework.data.repository.CrudRepository;

public interface VehiclePreInspectionRepository extends CrudRepository<VehiclePreInspection, Long> {
	/**
	 * Null when the trip has none; several matching rows make Spring Data throw.
	 */
	VehiclePreInspection findByTripTypeAndTripId(ZoomTripType tripType, Long tripId);
}
