/*
 * Reads TripTracking rows from TripTrackingRepository by trip, or by trip and location. List
 * results are sorted with Collections.sort, so their order follows TripTracking's natural
 * ordering. getTripTrackingsMap builds on getTripTrackings to group the sorted rows by trip id.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripTrackingRepository;
import com.dortavik.zoomsaas.common.service.http.TripTrackingCommonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TripTrackingCommonServiceImpl implements TripTrackingCommonService {

  @Autowired
  private TripTrackingRepository tripTrackingRepository;

  @Override
  public TripTracking getTripTrackingByTripIdAndLocationId(Long tripId, Long locationId) {
    return tripTrackingRepository.findByTripIdAndLocationId(tripId, locationId);
  }

  @Override
  public List<TripTracking> getTripTrackingDetailsByTripId(Long tripId) {
    // A null trip id is rejected with ZoomException instead of being passed to the query.
    if (tripId == null) {
      throw new ZoomException("trip Id cannot be null");
    }
    List<TripTracking> tripTrackingList = tripTrackingRepository.findByTripId(tripId);
    // Sorts the repository's list in place, so the list must be modifiable.
    Collections.sort(tripTrackingList);
    return tripTrackingList;
  }

  @Override
  public List<TripTracking> getTripTrackings(List<Long> tripIdList) {
    // A null or empty input returns a new empty list without a query.
    if (tripIdList == null || tripIdList.size() == 0) {
      return new ArrayList<>();
    }
    List<TripTracking> ttList = tripTrackingRepository.findByTripIdIn(tripIdList);
    Collections.sort(ttList);
    return ttList;
  }

  @Override
  public Map<Long, List<TripTracking>> getTripTrackingsMap(Collection<Long> tripIdList) {
    // A null or empty input returns null here, not an empty map, unlike getTripTrackings.
    if (tripIdList == null || tripIdList.isEmpty()) {
      return null;
    }
    List<TripTracking> ttList = getTripTrackings(new ArrayList<>(tripIdList));
    Map<Long, List<TripTracking>> retMap = new HashMap<>();
    // Rows are appended in sorted order, so each trip's list stays sorted. For example, rows for
    // trips 1, 2 and 1 give 1 → two rows and 2 → one row.
    for (TripTracking tt : ttList) {
      List<TripTracking> l = retMap.computeIfAbsent(tt.getTripId(), k -> new ArrayList<>());
      l.add(tt);
    }
    return retMap;
  }

}
