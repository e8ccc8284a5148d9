/*
 * Looks up Trip entities through TripRepository. getTrip returns the repository result for one id
 * as it is. getTripsMapByIdIn loads many ids in one query and indexes them by id after checking
 * that none are missing.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripLite;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripRepository;
import com.dortavik.zoomsaas.common.service.http.ManifestCommonService;
import com.dortavik.zoomsaas.common.service.http.TripCommonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TripCommonServiceImpl implements TripCommonService {

  @Autowired
  private TripRepository tripRepository;

  @Autowired
  private ManifestCommonService manifestCommonService;

  @Override
  public Trip updateTrip(Trip trip) {
    return null;
  }

  @Override
  public List<Trip> updateTrips(Collection<Trip> trips) {
    return null;
  }

  @Override
  public Trip closeTrip(Trip tripDto) {
    return null;
  }

  @Override
  public void deleteTrip(Long id, Location userLocation) {

  }

  @Override
  public Trip getTrip(Long id) {
    return tripRepository.findOne(id);
  }

  @Override
  public List<Trip> save(List<Trip> tripToEnd) {
    return null;
  }

  @Override
  public Map<Long, Trip> getTripsMapByTripTracking(List<TripTracking> tripTrackings) {
    return null;
  }

  @Override
  public List<Trip> getTripsByTripTracking(List<TripTracking> tripTrackings) {
    return null;
  }

  @Override
  public Map<Long, Trip> getTripsMapByIdIn(List<Long> tripIdList) {
    // Duplicate ids are removed first so the count check below compares like with like. For
    // example, [5, 5, 7] becomes {5, 7}, so two trips are expected.
    Set<Long> tripIdSet = new HashSet<>(tripIdList);
    List<Trip> trips = tripRepository.findByIdIn(new ArrayList<>(tripIdSet));
    // The check compares counts only. If {5, 7} yields just trip 5, tripNotFound is 1 and a
    // ZoomException reports one missing trip without naming it.
    int tripNotFound = tripIdSet.size() - trips.size();
    if (tripNotFound > 0) {
      throw new ZoomException("Missing " + tripNotFound + " trips in system. Contact support");
    }
    // Once the counts match, each requested id maps to its Trip.
    return trips.stream().collect(Collectors.toMap(Trip::getId, Function.identity()));

  }

  @Override
  public List<Trip> getTripDetails() {
    return null;
  }

  @Override
  public TripLite getById(Long id) {
    return null;
  }

  @Override
  public List<Trip> getAllByIdIn(List<Long> ids) {
    return null;
  }
}
