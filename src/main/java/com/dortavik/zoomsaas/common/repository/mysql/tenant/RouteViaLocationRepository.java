/*
 * Queries route stops: which active routes pass given locations, the stops of given routes in
 * order, and every same-route stop pair leading from one set of locations to another.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.RVLDestinedToALocation;
import com.dortavik.zoomsaas.common.model.tenant.Route;
import com.dortavik.zoomsaas.common.model.tenant.RouteViaLocation;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface RouteViaLocationRepository extends CrudRepository<RouteViaLocation, Long> {

  @Query("SELECT rvl" + ".route" + " FROM RouteViaLocation rvl" + " WHERE rvl.viaLocationId = :location and rvl.route.status='ACTIVE'")
  Iterable<Route> findRouteByLocation(@Param("location") Long locationId);

  /**
   * No DISTINCT is applied, so a route passing through several of the listed locations appears
   * once per matching stop.
   */
  @Query("SELECT rvl" + ".route" + " FROM RouteViaLocation rvl" + " WHERE rvl.viaLocationId in (:locationIds) and rvl.route.status='ACTIVE'")
  Iterable<Route> findRoutesByLocations(@Param("locationIds") List<Long> locationIds);

  @Query("SELECT rvl FROM RouteViaLocation rvl WHERE rvl.routeId in (:routeIds) ORDER BY rvl.routeId ASC, rvl" + ".stopSequence ASC")
  List<RouteViaLocation> findByRouteIdInOrderByRouteIdAndStopSequenceAsc(@Param("routeIds") List<Long> routeIds);

  RouteViaLocation findByRouteIdAndViaLocationId(Long routeId, Long viaLocationId);

  /**
   * Builds one RVLDestinedToALocation per same-route pair whose from stop precedes the to stop,
   * holding the destination id and the from stop; ordering by destination lets callers group
   * results per destination.
   */
  @Query("SELECT new com.dortavik.zoomsaas.common.model.tenant.RVLDestinedToALocation(RVL2.viaLocationId, RVL1)"
      + " FROM RouteViaLocation RVL1, RouteViaLocation RVL2" + " WHERE RVL1.routeId = RVL2.routeId" + " AND RVL1.viaLocationId IN (:fromLocs)"
      + " and RVL2.viaLocationId in (:toLocs)" + " and RVL1.stopSequence < RVL2.stopSequence" + " ORDER BY RVL2.viaLocationId")
  List<RVLDestinedToALocation> findRouteByRouteFromInAndRouteToInOrderByRouteToViaLocation(@Param("fromLocs") List<Long> fromLocs,
      @Param("toLocs") List<Long> toLocs);
}
