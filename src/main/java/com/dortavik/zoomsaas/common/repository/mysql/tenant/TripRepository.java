/*
 * Loads trips by route, id, status or creation time, and uses native SQL against trip_tracking to
 * find trips by what happened at a location.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.model.tenant.Trip;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface TripRepository extends CrudRepository<Trip, Long> {

  /**
   * Matches only a route's start or end location; trips that pass through the location as a middle
   * stop are not returned.
   */
  @Query(
          "SELECT t" +
                  " FROM Trip t" +
                  " WHERE (t.route" +
                  ".startLocationId = :locationId OR t.route.endLocationId = :locationId) AND t.status IN :statuses"
  )
  List<Trip> findByLocationIdAndStatus(@Param("locationId") Long locationId, @Param("statuses") List<TripStatus>
          status);

  List<Trip> findByRouteId(Long routeId);

  List<Trip> findByRouteIdAndIdNotIn(Long routeId, List<Long> tripIds);

  List<Trip> findByRouteCode(String routeCode);

  List<Trip> findByIdIn(List<Long> tripIds);

  List<Trip> findByStatusIn(List<TripStatus> tripStatuses);

  List<Trip> findByCreatedAtGreaterThanAndStatusIn(DateTime createdAt, List<TripStatus> tripStatuses);

  /**
   * Statuses are strings compared to trip_tracking_status, and trips marked DELETED are dropped
   * whatever their tracking says.
   */
  @Query(nativeQuery = true, value = "SELECT * FROM trip where id in (SELECT trip_id FROM trip_tracking where " +
          "location_id=?1 AND " +
          "trip_tracking_status in (?2)) AND status <> 'DELETED'")
  List<Trip> findTripsByLocationAndStatus(Long locationId, List<String> status);

  /**
   * The highest id is taken as the latest trip; null when the table is empty.
   */
  @Query(nativeQuery = true, value = "SELECT * FROM trip order by id desc limit 1")
  Trip findTopOrderByIdDesc();

  /**
   * Returns only the ids of the given trips whose status is outside the list, typed BigInteger
   * rather than Long.
   */
  @Query(nativeQuery = true, value = "select T.id " +
          "from trip T " +
          "where T.id in (:ids) " +
          "and T.status NOT IN (:statuses)")
  List<BigInteger> findIdByIdInAndStatusNotIn(@Param("ids") Collection<Long> tripIds,
                                              @Param("statuses") Collection<String> statuses);

  /**
   * A trip qualifies if it was dispatched from the location, or arrived there with trip status
   * END, so trips finishing at the location count too. Both created_at bounds are inclusive, the
   * Longs are compared to the column as given, and the newest trips come first.
   */
  @Query(nativeQuery = true, value = "select T.* " +
      "from trip T " +
      "join trip_tracking TT " +
      "on TT.trip_id = T.id " +
      "and TT.location_id = :locationId " +
      "and (TT.trip_tracking_status = 'DISPATCHED' " +
      "or (TT.trip_tracking_status = 'ARRIVED' " +
      "and T.status = 'END')) " +
      "where T.created_at >= :from " +
      "and T.created_at <= :to " +
      "order by id desc")
  List<Trip> getDispatchedTripsFromLocation(@Param("locationId") Long locationId,
                                            @Param("from") Long fromTime, @Param("to") Long toTime);


  /**
   * The IN subquery keeps each trip once even with several tracking rows; it lists trips that
   * arrived or are due at the location, are neither ended nor deleted, and were created inside the
   * inclusive window.
   */
  @Query(nativeQuery = true, value = "select T.* " +
      "from trip T " +
      "where T.id in " +
      "(select tt1.trip_id from trip_tracking tt1 " +
      "where tt1.location_id = :locationId " +
      "and tt1.trip_tracking_status in ('ARRIVED', 'SCHEDULED_ARRIVAL')) " +
      "and T.status not in ('END', 'DELETED') " +
      "and T.created_at >= :from " +
      "and T.created_at <= :to " +
      "order by id desc")
  List<Trip> getOngoingTripsAtLocation(@Param("locationId") Long locationId,
                                       @Param("from") Long fromTime, @Param("to") Long toTime);


}
