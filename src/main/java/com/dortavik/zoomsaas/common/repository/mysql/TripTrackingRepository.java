/*
 * Reads per-stop tracking rows of trips, each tied to a trip, a location and a stop_sequence that
 * gives the stop order. Derived queries take TripTrackingStatus enums and DateTime values, while
 * native queries take statuses as strings and times as Long column values. The location-pair
 * queries self-join trip_tracking on trip_id so the from stop comes before the to stop on the same
 * trip, and they ignore from stops already 'DISPATCHED', 'CLOSED' or 'DELETED'.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.TripTrackingStatus;
import com.dortavik.zoomsaas.common.model.TripTracking;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface TripTrackingRepository extends CrudRepository<TripTracking, Long> {

	/**
	 * Single result, so null when the trip does not stop at the location and an exception if it
	 * has two rows there.
	 */
	TripTracking findByTripIdAndLocationId(Long tripId, Long locationId);

	List<TripTracking> findByTripIdInAndLocationId(List<Long> tripId, Long locationId);

	List<TripTracking> findByTripId(Long tripId);

	/**
	 * Rows of one trip in one status, ordered by ascending stop_sequence, which is route order.
	 */
	List<TripTracking> findByTripIdAndTripTrackingStatusOrderByStopSequence(Long tripId,
			TripTrackingStatus tripTrackingStatus);

	List<TripTracking> findByTripTrackingStatusInAndLocationId(List<TripTrackingStatus> tripTrackingStatuses,
			Long locationId);

	/**
	 * Identifies one stop by its position within the trip; null when no stop has that sequence.
	 */
	TripTracking findByTripIdAndStopSequence(Long tripId, Integer stopSequence);

	List<TripTracking> findByTripIdIn(Collection<Long> tripIds);

	/**
	 * Returns each matching trip id once, thanks to DISTINCT, as BigInteger; only the from stop's
	 * scheduled out time is checked against the bound.
	 */
	@Query(nativeQuery = true, value = "select distinct t1.trip_id from trip_tracking t1, trip_tracking t2 where"
			+ " t1.location_id = :fromLocationId and t2.location_id = :toLocationId and t1.stop_sequence < t2.stop_sequence and t1.trip_id = t2.trip_id"
			+ " and t1.trip_tracking_status NOT IN ('DISPATCHED', 'CLOSED', 'DELETED') and t1.scheduled_out_time > :scheduledOutTimeAfter")
	List<BigInteger> findTripIdsByStartLocationIdAndEndLocationIdAndScheduledDispatchTimeAfter(
			@Param("fromLocationId") Long fromLocationId, @Param("toLocationId") Long toLocationId,
			@Param("scheduledOutTimeAfter") Long scheduledOutTimeAfter);

	/**
	 * Picks the from-stop row with the earliest scheduled out time after the bound, the next
	 * departure between the pair, or null when there is none.
	 */
	@Query(nativeQuery = true, value = "select t1.* from trip_tracking t1, trip_tracking t2 where"
			+ " t1.location_id = :fromLocationId and t2.location_id = :toLocationId and t1.stop_sequence < t2.stop_sequence and t1.trip_id = t2.trip_id"
			+ " and t1.trip_tracking_status NOT IN ('DISPATCHED', 'CLOSED', 'DELETED') and t1.scheduled_out_time > :currentTripScheduledDispatch ORDER BY t1.scheduled_out_time LIMIT 1")
	TripTracking findNextTripByStartLocationIdAndEndLocationIdAndScheduledDispatchTimeAfter(
			@Param("fromLocationId") Long fromLocationId, @Param("toLocationId") Long toLocationId,
			@Param("currentTripScheduledDispatch") Long scheduledOutTimeAfter);

	/**
	 * Among departures after the bound whose to stop is scheduled to arrive at or before the
	 * cutoff, takes the latest through DESC LIMIT 1. Example: departures at 10, 20 and 30 arriving
	 * at 40, 50 and 60, with a dispatch bound of 5 and a cutoff of 55, yield the departure at 20.
	 */
	@Query(nativeQuery = true, value = "select t1.* from trip_tracking t1, trip_tracking t2 where"
			+ " t1.location_id = :fromLocationId and t2.location_id = :toLocationId and t1.stop_sequence < t2.stop_sequence and t1.trip_id = t2.trip_id"
			+ " and t1.trip_tracking_status NOT IN ('DISPATCHED', 'CLOSED', 'DELETED') and t1.scheduled_out_time > :dispatchAfter and t2.scheduled_in_time <= :arrivalCutoffTime ORDER BY t1.scheduled_out_time DESC LIMIT 1")
	TripTracking findLastTripByStartLocationIdAndEndLocationIdAndScheduledDispatchAfterAndScheduledArrivalTimeBefore(
			@Param("fromLocationId") Long fromLocationId, @Param("toLocationId") Long toLocationId,
			@Param("dispatchAfter") Long scheduledDispatchAfter,
			@Param("arrivalCutoffTime") Long scheduledArrivalCutoffTime);

	/**
	 * Reads from manifest rather than trip_tracking: it returns manifests of the given trips whose
	 * from location is ?3, kept only when such a trip has a tracking row at ?3 in one of the
	 * listed statuses.
	 */
	@Query(nativeQuery = true, value = "SELECT id from manifest where trip_id in(select trip_id from trip_tracking where trip_id in (?1) AND trip_tracking_status in (?2) and location_id=?3)	and from_location_id = ?3")
	List<BigInteger> findManifestIdsForTripIdInAndTripTrackingStatusAndFromLocation(List<BigInteger> tripIds,
			List<String> tripTrackingStatus, Long locationId);

	/**
	 * Returns every stop row, not just the one at the location, of each trip that has a row at the
	 * location with a later scheduled in time and a listed status.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM trip_tracking WHERE trip_id IN (SELECT trip_id FROM trip_tracking WHERE location_id = ?1 AND scheduled_in_time > ?2 AND trip_tracking_status in (?3))")
	List<TripTracking> findForOpsTripView(Long locationId, Long scheduledInTime, List<String> statuses);

	/**
	 * Location ids of one trip's stops in the listed statuses, returned as BigInteger.
	 */
	@Query(nativeQuery = true, value = "SELECT location_id FROM trip_tracking WHERE trip_id = ?1 AND trip_tracking_status IN (?2)")
	List<BigInteger> findLocationIdsByTripIdAndTripTrackingStatusIn(Long tripId,
			List<String> tripTrackingStatusEnumString);

	/**
	 * Both scheduled out time bounds are exclusive.
	 */
	List<TripTracking> findByScheduledOutTimeGreaterThanAndScheduledOutTimeLessThanAndTripTrackingStatusIn(
			DateTime scheduledOutTimeAfter, DateTime scheduledOutTimeBefore,
			List<TripTrackingStatus> tripTrackingStatus);

	/**
	 * Rows already past their scheduled out time, still in a listed status and with an original
	 * scheduled out time after ?3, leaving out each trip's highest stop_sequence, which is its
	 * last stop.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM trip_tracking TT WHERE TT.scheduled_out_time < ?1 and TT.trip_tracking_status in (?2) and TT.original_scheduled_out_time > ?3 and TT.stop_sequence != (select max(stop_sequence) from trip_tracking where trip_id = TT.trip_id)")
	List<TripTracking> findByScheduledOutTimeLessThanAndTripTrackingStatusInAndNotAtLastLocationAndOriginalScheduledOutTimeAfter(
			Long scheduledOutTimeBefore, List<String> tripTrackingStatusEnum,
			Long originalScheduledOutTimeAfter);

	/**
	 * Batch form of findByTripIdInAndLocationId, narrowed to the listed statuses.
	 */
	List<TripTracking> findByTripIdInAndLocationIdAndTripTrackingStatusIn(List<Long> tripId, Long locationId, List<TripTrackingStatus> status);

}
