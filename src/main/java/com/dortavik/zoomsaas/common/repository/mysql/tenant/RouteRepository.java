/*
 * Looks up routes by code and answers, with native SQL over route_via_location, which routes run
 * from one location to a later one and how long that leg takes.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.Route;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface RouteRepository extends CrudRepository<Route, Long> {

  Route findByCode(@Param("code") String code);

  List<Route> findByCodeLike(String s);

  List<Route> findByCodeIn(List<String> routeCodes);

  /**
   * Pairs two stops of one route where the from stop comes earlier, giving one Object[] per pair
   * in column order ROUTE, FORM_LOC, FROM_STOP, TO_LOC, TO_STOP, LOCATION_TRANSPORT_TAT,
   * LOCATIONS, TAT. Example: stops 10, 20, 30 with sequences 1, 2, 3 and tat 0, 3, 5, from 10 to
   * 30, give LOCATIONS "10,20,30", TAT 3+5=8 because the from stop's own tat is left out, and
   * LOCATION_TRANSPORT_TAT "10-0,20-3,30-5" for the whole route.
   */
  @Query(nativeQuery = true, value = "SELECT  RVL1.route_id AS ROUTE, RVL1.via_location_id As FORM_LOC, RVL1"
      + ".stop_sequence AS FROM_STOP, RVL2.via_location_id AS TO_LOC, RVL2.stop_sequence AS TO_STOP, (SELECT "
      + "group_concat(concat(via_location_id, '-', tat) ORDER BY stop_sequence SEPARATOR ',') FROM route_via_location"
      + " WHERE route_id = RVL1.route_id) AS LOCATION_TRANSPORT_TAT, (SELECT group_concat(via_location_id ORDER BY "
      + "stop_sequence SEPARATOR ',') FROM route_via_location WHERE route_id = RVL1.route_id AND stop_sequence >= " +
      "RVL1.stop_sequence AND "
      + "stop_sequence <= RVL2.stop_sequence) AS LOCATIONS, (SELECT SUM(tat) FROM route_via_location WHERE route_id "
      + "= RVL1" +
      ".route_id AND stop_sequence > RVL1.stop_sequence AND stop_sequence <= RVL2.stop_sequence) AS TAT "
      + "FROM route_via_location RVL1 JOIN route_via_location RVL2 ON (RVL1.route_id = RVL2.route_id AND RVL1"
      + ".via_location_id = :fromLocId AND RVL2.via_location_id = :toLocId AND RVL1.stop_sequence < RVL2.stop_sequence)")
  List<Object[]> findRouteWithFromAndTo(@Param("fromLocId") Long fromId, @Param("toLocId") Long toId);

  /**
   * Keeps only routes where the two locations are adjacent stops, so each TAT is the to stop's own
   * tat, then returns the largest; null when no route has them adjacent.
   */
  @Query(nativeQuery = true, value = "SELECT (SELECT SUM(tat) FROM route_via_location WHERE route_id = RVL1.route_id"
      + " AND stop_sequence > RVL1.stop_sequence AND stop_sequence <= RVL2.stop_sequence) AS TAT FROM "
      + "route_via_location RVL1 JOIN route_via_location RVL2 ON (RVL1.route_id = RVL2.route_id AND RVL1.via_location_"
      + "id = :fromLocId AND RVL2.via_location_id = :toLocId AND RVL1.stop_sequence < RVL2.stop_sequence) WHERE RVL2"
      + ".stop_sequence - RVL1.stop_sequence = 1 order by TAT DESC limit 1")
  Long findWorstTatBetween(@Param("fromLocId") Long fromId, @Param("toLocId") Long toId);
}
