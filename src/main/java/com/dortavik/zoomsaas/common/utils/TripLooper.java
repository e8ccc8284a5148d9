/*
 * Static helpers that map Trip or TripLite objects by id and collect trip ids.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripLooper {

  public static Map<Long, TripLite> getTripIdToTripMap(Collection<TripLite> trips) {
    Map<Long, TripLite> tripMap = new HashMap<>();
    for (TripLite t : trips) {
      // longValue() converts the id to a Long key; duplicate ids keep the last trip, and a null id
      // throws NullPointerException.
      tripMap.put(t.getId().longValue(), t);
    }
    return (tripMap);
  }

  public static Map<Long, Trip> getTripIdToTripMap2(Collection<Trip> trips) {
    Map<Long, Trip> tripMap = new HashMap<>();
    for (Trip t : trips) {
      tripMap.put(t.getId().longValue(), t);
    }
    return (tripMap);
  }

  public static List<Long> getTripIdList(List<Trip> tripList) {
    // Empty input also returns null here, not an empty list, so callers must null-check even after
    // passing an empty list.
    if ((tripList == null) || tripList.isEmpty()) {
      return (null);
    }
    List retList = new ArrayList<>();
    for (Trip t : tripList) {
      retList.add(t.getId());
    }
    return retList;
  }
}
