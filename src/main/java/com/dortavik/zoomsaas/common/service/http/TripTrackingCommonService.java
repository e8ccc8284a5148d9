/*
 * Declares TripTracking lookups for a trip and location pair, for one trip id, for a list of trip
 * ids, and as a map built from a collection of trip ids.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.TripTracking;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface TripTrackingCommonService {

  TripTracking getTripTrackingByTripIdAndLocationId(Long tripId, Long locationId);
  List<TripTracking> getTripTrackingDetailsByTripId(Long id);
  List<TripTracking> getTripTrackings(List<Long> nextTrips);
  Map<Long, List<TripTracking>> getTripTrackingsMap(Collection<Long> tripIds);
}
