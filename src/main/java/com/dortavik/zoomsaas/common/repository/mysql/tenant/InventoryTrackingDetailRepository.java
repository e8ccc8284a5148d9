/*
 * Repository whose one finder returns the lowest-id InventoryTrackingDetail for a trip, location
 * and object type, or null if none matches.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.InventoryTrackingDetail;

import org.springframework.data.repository.CrudRepository;

public interface InventoryTrackingDetailRepository extends CrudRepository<InventoryTrackingDetail, Long> {

    InventoryTrackingDetail findTop1ByTripIdAndLocationIdAndObjectTypeOrderByIdAsc( Long tripId, Long locationId, String objectType);
}
