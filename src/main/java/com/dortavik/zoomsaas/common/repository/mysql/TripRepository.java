/*
 * Fetches Trip entities by route, status, creation time or scheduled arrival, and through native
 * subqueries on trip_tracking by stop location and time windows. JPQL and derived queries take
 * TripStatus enums and DateTime values, while native queries take statuses as strings and times as
 * Long numbers compared directly with the columns. Several native queries also drop trips whose
 * status is the literal 'DELETED'.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.model.Trip;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface TripRepository extends CrudRepository<Trip, Long> {

	/**
	 * A trip matches when the location is either the start or the end of its route and its status
	 * is one of the list.
	 */
	@Query("SELECT t FROM Trip t WHERE (t.route.startLocationId = :locationId OR t.route.endLocationId = :locationId) AND t.status IN :statuses")
	List<Trip> findByLocationIdAndStatus(@Param("locationId") Long locationId,
			@Param("statuses") List<TripStatus> statuses);

	List<Trip> findByRouteId(Long routeId);

	List<Trip> findByRouteIdAndIdNotIn(Long routeId, List<Long> tripIds);

	List<Trip> findByRouteCode(String routeCode);

	List<Trip> findByStatusIn(List<TripStatus> statuses);

	List<Trip> findByCreatedAtGreaterThanAndStatusIn(DateTime dateFrom, List<TripStatus> statuses);

	/**
	 * Keeps trips scheduled to arrive strictly inside the window that still have no recorded
	 * arrival time and are not in the given status.
	 */
	@Query("SELECT t FROM Trip t WHERE t.scheduledArrivalTime > :startTime AND t.scheduledArrivalTime < :endTime AND t.arrivalTime IS NULL AND t.status <> :status")
	List<Trip> findAllArrivalDelayTrips(@Param("startTime") DateTime startTime, @Param("endTime") DateTime endTime,
			@Param("status") TripStatus tripStatus);

	@Query(nativeQuery = true, value = "SELECT * FROM trip where id in (SELECT trip_id FROM trip_tracking where location_id=?1 AND trip_tracking_status in (?2)) AND status <> 'DELETED'")
	List<Trip> findTripsByLocationAndStatus(Long locationId, List<String> statusList);

	/**
	 * A trip qualifies if any of its tracking rows has an actual or scheduled in time in the ?1 to
	 * ?2 range, or an actual or scheduled out time in the ?3 to ?4 range; BETWEEN includes both
	 * ends.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM trip WHERE id in (SELECT trip_id from trip_tracking WHERE in_time BETWEEN ?1 AND ?2 OR out_time BETWEEN ?3 AND ?4 OR scheduled_in_time BETWEEN ?1 AND ?2 OR scheduled_out_time BETWEEN ?3 AND ?4)")
	List<Trip> findTripsRunningBetween(Long fromInTime, Long toInTime, Long fromOutTime, Long toOutTime);

	/**
	 * Non-origin stops (stop_sequence not 0) match when their scheduled stay overlaps the window,
	 * out after ?3 and in before ?4; the origin stop matches when its scheduled out time lies
	 * between ?3 and ?5, giving departures their own upper bound.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM trip where id in (SELECT trip_id FROM trip_tracking where location_id=?1 AND trip_tracking_status in (?2) AND ((scheduled_out_time > ?3 AND scheduled_in_time < ?4 AND stop_sequence != 0) OR (stop_sequence = 0 AND scheduled_out_time < ?5 AND scheduled_out_time > ?3))) AND status <> 'DELETED'")
	List<Trip> findTripsByLocationAndStatusAndStartTimeAndEndTime(Long locationId, List<String> statusList,
			Long startTime, Long endTime, Long timeForDepartedStatus);

	/**
	 * Returns the trip with the highest id, or null when the table is empty.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM trip order by id desc limit 1")
	Trip findTopOrderByIdDesc();

	/**
	 * Keeps those given ids whose status is not in the list; each id comes back as BigInteger from
	 * the native query, so convert before comparing with Long ids.
	 */
	@Query(nativeQuery = true, value = "select T.id from trip T where T.id in (:ids) and T.status NOT IN (:statuses)")
	List<BigInteger> findIdByIdInAndStatusNotIn(@Param("ids") Collection<Long> ids,
			@Param("statuses") Collection<String> statuses);

}
