/*
 * Reads per-stop tracking rows of trips by trip, location, stop sequence and status, plus two
 * native queries that return raw ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.TripTrackingStatus;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface TripTrackingRepository extends CrudRepository<TripTracking, Long> {

  /**
   * One row per trip and location is expected: null when there is none, and several matching rows
   * make the call throw.
   */
  TripTracking findByTripIdAndLocationId(Long tripId, Long locationId);

  List<TripTracking> findByTripIdInAndLocationId(List<Long> tripIds, Long locationId);

  List<TripTracking> findByTripId(Long tripId);

  /**
   * Sorted by stop sequence ascending, so stops come back in travel order.
   */
  List<TripTracking> findByTripIdAndTripTrackingStatusOrderByStopSequence(
          Long tripId,
          TripTrackingStatus status
  );

  List<TripTracking> findByTripTrackingStatusInAndLocationId(
          List<TripTrackingStatus> statuses,
          Long locationId
  );

  TripTracking findByTripIdAndStopSequence(Long tripId, Integer stopSequence);

  List<TripTracking> findByTripIdIn(Collection<Long> tripIds);

  /**
   * ?3 is used twice: the trip must have a tracking row at that location in one of the given
   * statuses, and the manifest must start from that same location. Ids come back as BigInteger.
   */
  @Query(nativeQuery = true, value = "SELECT id from manifest where trip_id in(select trip_id from trip_tracking" +
          " where " +
          "trip_id in (?1) AND trip_tracking_status in (?2) and location_id=?3)\t" +
          "and from_location_id = ?3")
  List<BigInteger> findManifestIdsForTripIdInAndTripTrackingStatusAndFromLocation(List<BigInteger> tripIds,
                                                                                  List<String> status,
                                                                                  Long fromationId);

  /**
   * Returns the location ids at which the one trip has tracking rows in any of the given statuses.
   */
  @Query(nativeQuery = true,
          value = "SELECT location_id FROM trip_tracking WHERE trip_id = ?1 AND trip_tracking_status IN (?2)")
  List<BigInteger> findLocationIdsByTripIdAndTripTrackingStatusIn(Long tripdIds,
                                                                  List<String> status);

  List<TripTracking> findByTripIdInAndLocationIdAndTripTrackingStatusIn(
          List<Long> tripIds,
          Long location,
          List<TripTrackingStatus> tripTrackingStatuses
  );
}
