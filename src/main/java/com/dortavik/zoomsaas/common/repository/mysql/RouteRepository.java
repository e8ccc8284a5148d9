/*
 * Reads Route entities by code and answers stop-to-stop questions over route_via_location, where
 * each row places one location at a stop_sequence on a route with a tat value. Both native queries
 * self-join that table to pair a from stop with a later to stop on the same route.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.Route;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface RouteRepository extends CrudRepository<Route, Long> {
  /**
   * Single result: null if no route has this code.
   */
  Route findByCode(@Param("code") String code);

  /**
   * Spring Data passes the argument to LIKE as given, so the caller must add any % wildcards.
   */
  List<Route> findByCodeLike(String code);

  List<Route> findByCodeIn(List<String> codes);

  /**
   * Returns one Object[] per route where fromLocId appears before toLocId, holding route id, from
   * location, from stop, to location, to stop, a comma list of location-tat for all stops, the
   * location ids from the from stop to the to stop inclusive, and TAT. TAT sums tat of stops after
   * the from stop up to the to stop: stops 1, 2, 3 with tat 0, 5, 7 give 12 from stop 1 to stop 3.
   */
  @Query(
      value =
          "SELECT  RVL1.route_id AS ROUTE, RVL1.via_location_id As FORM_LOC, RVL1.stop_sequence AS FROM_STOP, "
              + "RVL2.via_location_id AS TO_LOC, RVL2.stop_sequence AS TO_STOP, "
              + "(SELECT group_concat(concat(via_location_id, '-', tat) ORDER BY stop_sequence SEPARATOR ',') "
              + "FROM route_via_location WHERE route_id = RVL1.route_id) AS LOCATION_TRANSPORT_TAT, "
              + "(SELECT group_concat(via_location_id ORDER BY stop_sequence SEPARATOR ',') FROM"
              + " route_via_location WHERE route_id = RVL1.route_id "
              + "AND stop_sequence >= RVL1.stop_sequence AND stop_sequence <= RVL2.stop_sequence) AS LOCATIONS, "
              + "(SELECT SUM(tat) FROM route_via_location WHERE route_id = RVL1.route_id AND stop_sequence > "
              + "RVL1.stop_sequence AND stop_sequence <= RVL2.stop_sequence) AS TAT FROM route_via_location RVL1 JOIN "
              + "route_via_location RVL2 ON (RVL1.route_id = RVL2.route_id AND RVL1.via_location_id = :fromLocId AND RVL2.via_location_id = "
              + ":toLocId AND RVL1.stop_sequence < RVL2.stop_sequence)",
      nativeQuery = true)
  List<Object[]> findRouteWithFromAndTo(
      @Param("fromLocId") Long fromLocId, @Param("toLocId") Long toLocId);

  /**
   * Keeps only pairs on adjacent stops, so each TAT is just the to stop's tat, then returns the
   * largest across routes. It returns null when no route has the two locations next to each other.
   */
  @Query(
      value =
          "SELECT (SELECT SUM(tat) FROM route_via_location WHERE "
              + "route_id = RVL1.route_id AND stop_sequence > RVL1.stop_sequence AND stop_sequence <= RVL2.stop_sequence) "
              + "AS TAT FROM route_via_location RVL1 JOIN route_via_location RVL2 ON "
              + "(RVL1.route_id = RVL2.route_id AND RVL1.via_location_id = :fromLocId AND RVL2.via_location_id = :toLocId "
              + "AND RVL1.stop_sequence < RVL2.stop_sequence) WHERE RVL2.stop_sequence - RVL1.stop_sequence = 1 order by "
              + "TAT DESC limit 1",
      nativeQuery = true)
  Long findWorstTatBetween(@Param("fromLocId") Long fromLocId, @Param("toLocId") Long toLocId);
}
