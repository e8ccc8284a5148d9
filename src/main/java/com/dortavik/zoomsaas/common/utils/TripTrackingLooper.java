/*
 * Static helpers that group or index TripTracking records by trip id or by location id. The
 * private constructor stops instantiation.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.tenant.TripTracking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Class for common logic around tripTracking objects
 * */
public class TripTrackingLooper {

  private TripTrackingLooper(){}

  // populates a mapping between tripId and a list of tripTracking objects
  public static Map<Long, List<TripTracking>> getTripIdToTripTrackingMap(
      Collection<TripTracking> tripTrackings) {
    Map<Long, List<TripTracking>> tripTrackingMap = new HashMap<>();
    List<TripTracking> tlist;
    for (TripTracking t : tripTrackings) {
      // Records are grouped in iteration order; a null trip id groups under the null key.
      tlist = tripTrackingMap.get(t.getTripId());
      if (tlist == null) {
        tlist = new ArrayList<>();
        tripTrackingMap.put(t.getTripId(), tlist);
      }
      tlist.add(t);
    }
    return (tripTrackingMap);
  }

  public static HashSet<Long> getTripIdList(List<TripTracking> tripTrackings) {
    // Returns a set, so each trip id appears once; null or empty input gives an empty set.
    HashSet retSet = new HashSet<>();
    if ((tripTrackings == null) || tripTrackings.isEmpty()) {
      return (retSet);
    }
    for (TripTracking tt : tripTrackings) {
      retSet.add(tt.getTripId());
    }
    return (retSet);
  }

  public static Map<Long, TripTracking> getLocationToTripTrackingMap(
      Collection<TripTracking> tripTrackings) {
    Map<Long, TripTracking> retMap = new HashMap<>();
    for (TripTracking tt : tripTrackings) {
      // Keeps one record per location id; when several share a location, the record iterated last
      // wins.
      retMap.put(tt.getLocationId(), tt);
    }
    return (retMap);
  }
}
