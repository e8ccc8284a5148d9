/*
 * Returns the inventory tracking detail with the lowest id for a given trip, location and object
 * type, or null when none exists.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.InventoryTrackingDetail;

import org.springframework.data.repository.CrudRepository;

public interface InventoryTrackingDetailRepository extends CrudRepository<InventoryTrackingDetail, Long> {
   InventoryTrackingDetail findTop1ByTripIdAndLocationIdAndObjectTypeOrderByIdAsc(Long tripId, Long locationId, String objectType);
}
