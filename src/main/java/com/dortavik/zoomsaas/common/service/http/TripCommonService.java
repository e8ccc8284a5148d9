/*
 * Declares trip persistence and lookups: updating, saving, closing and deleting trips, and
 * fetching them singly, by id lists, as maps, or from TripTracking records. Deletion also takes
 * the current Location.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripLite;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface TripCommonService {
  Trip updateTrip(Trip trip);
  List<Trip> updateTrips(Collection<Trip> trips);
  Trip closeTrip(Trip trip);
  void deleteTrip(Long tripId, Location currentLocation);

  Trip getTrip(Long tripId);

  List<Trip> save(List<Trip> trips);

  Map<Long, Trip> getTripsMapByTripTracking(List<TripTracking> tripTrackings);
  List<Trip> getTripsByTripTracking(List<TripTracking> tripTrackings);
  Map<Long, Trip> getTripsMapByIdIn(List<Long> tripIds);
  List<Trip> getTripDetails();

  /**
   * Returns the lighter TripLite type, unlike getTrip, which returns a full Trip.
   */
  TripLite getById(Long id);

  List<Trip> getAllByIdIn(List<Long> allTripIds);
}
