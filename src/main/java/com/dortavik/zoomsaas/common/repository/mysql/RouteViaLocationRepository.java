/*
 * Reads RouteViaLocation rows, the ordered stops of routes, to find routes through given
 * locations, list stops per route, and pair origin stops with later destination stops on the same
 * route.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.RVLDestinedToALocation;
import com.dortavik.zoomsaas.common.model.Route;
import com.dortavik.zoomsaas.common.model.RouteViaLocation;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface RouteViaLocationRepository extends CrudRepository<RouteViaLocation, String> {

  /**
   * Only routes whose status is ACTIVE are returned. Without DISTINCT, a route listing the
   * location at several stops comes back once per such stop.
   */
  @Query("SELECT rvl.route FROM RouteViaLocation rvl WHERE rvl.viaLocationId = :location and rvl.route.status='ACTIVE'")
  Iterable<Route> findRouteByLocation(@Param("location") Long location);

  @Query("SELECT rvl.route FROM RouteViaLocation rvl WHERE rvl.viaLocationId in (:locationIds) and rvl.route.status='ACTIVE'")
  Iterable<Route> findRoutesByLocations(@Param("locationIds") List<Long> locations);

  /**
   * Ordering by route id and then stop sequence lets callers read each route's stops as one
   * contiguous run in travel order.
   */
  @Query(
      "SELECT rvl FROM RouteViaLocation rvl WHERE rvl.routeId in (:routeIds) ORDER BY rvl.routeId ASC, rvl"
          + ".stopSequence ASC")
  List<RouteViaLocation> findByRouteIdInOrderByRouteIdAndStopSequenceAsc(
      @Param("routeIds") List<Long> routeIds);

  RouteViaLocation findByRouteIdAndViaLocationId(Long routeId, Long viaLocationId);

  /**
   * Each result pairs a destination location id with an origin stop row on the same route that
   * comes before it. For example, a route stopping at A, B, C with fromLocs [A] and toLocs [B, C]
   * yields (B, A-row) and (C, A-row). Sorting by destination groups the results for each target
   * location.
   */
  @Query(
      "SELECT new com.dortavik.zoomsaas.common.model.RVLDestinedToALocation(RVL2"
          + ".viaLocationId, RVL1) FROM RouteViaLocation RVL1, RouteViaLocation RVL2 WHERE RVL1.routeId = RVL2.routeId "
          + "AND RVL1.viaLocationId IN (:fromLocs) and RVL2.viaLocationId in "
          + "(:toLocs) and RVL1.stopSequence < RVL2.stopSequence ORDER BY RVL2.viaLocationId")
  List<RVLDestinedToALocation> findRouteByRouteFromInAndRouteToInOrderByRouteToViaLocation(
      @Param("fromLocs") List<Long> routeFromLocs, @Param("toLocs") List<Long> routeToLocs);
}
