/*
 * Builds and runs native SQL queries that list or count the consignments held at one location, for
 * two planning views: delivery stock and trip dispatch stock. Each public list method takes a
 * SELECT builder and passes it to a shared filter builder, which appends the WHERE clause, creates
 * the query and binds its parameters. After the query runs, the list method fills code and name
 * fields on each row by looking up its location ids through LocationServiceV2. Each count method
 * reuses the same filter builder with a lighter count statement and no result mapping, and returns
 * the scalar as an int. The filter builder appends to the StringBuilder it receives, so the
 * SELECT/FROM text must be complete before it is called.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.mappings.consignment.DeliveryPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.mappings.consignment.TripDispatchStock;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.http.NearbyClusterCommonService;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PlanningQueries {

  /**
   * Bound to the persistence unit named "entityManagerFactory"; used only to create native SQL
   * queries.
   */
  @PersistenceContext(unitName = "entityManagerFactory")
  private EntityManager entityManager;

  /**
   * Resolves location ids into Location objects for codes and names, and lists active child
   * locations for the trip dispatch filter.
   */
  @Autowired private LocationServiceV2 locationServiceV2;

  /**
   * Supplies the location ids where delivery is possible from a given location; the delivery
   * filter matches these against each consignment's destination zone location.
   */
  @Autowired private NearbyClusterCommonService nearbyClusterService;

  /**
   * Rows are mapped through the SQL result set mapping "consignment.delivery.eligible". The hub
   * and branch code columns come back as null from the SQL and are filled in below from their ids.
   */
  public List<DeliveryPlanEligibleConsignment> getConsignmentsAtDeliveryLeg(
      Long locationId, Long afterTime, boolean toBePlannedOnly) {
    Query query =
        getDeliveryStockQuery(
            getDeliveryParamsSQL(),
            locationId,
            afterTime,
            toBePlannedOnly,
            "consignment.delivery.eligible");
    List<DeliveryPlanEligibleConsignment> deliveryPlanEligibleConsignments = query.getResultList();
    // Each non-null id costs one location lookup, so a row can trigger up to four lookups. Any
    // code whose id is null stays null.
    for (DeliveryPlanEligibleConsignment consignment : deliveryPlanEligibleConsignments) {
      if (consignment.getFromHubId() != null) {
        // The id is converted with longValue because the lookup takes a long.
        Location fromHub = locationServiceV2.getLocationById(consignment.getFromHubId().longValue());
        consignment.setFromHub(fromHub.getCode());
      }
      if (consignment.getToHubId() != null) {
        Location toHub = locationServiceV2.getLocationById(consignment.getToHubId().longValue());
        consignment.setToHub(toHub.getCode());
      }
      if (consignment.getFromBranchId() != null) {
        Location fromBranch = locationServiceV2.getLocationById(consignment.getFromBranchId().longValue());
        consignment.setFromBranch(fromBranch.getCode());
      }
      if (consignment.getToBranchId() != null) {
        Location toBranch = locationServiceV2.getLocationById(consignment.getToBranchId().longValue());
        consignment.setToBranch(toBranch.getCode());
      }
    }
    return deliveryPlanEligibleConsignments;
  }

  /**
   * Applies the same WHERE clause as the list method, but the SELECT only joins TO_LOC, which is
   * the one alias that clause needs. The native count comes back as a BigInteger, for example
   * 1234, and is narrowed to the int 1234.
   */
  public Integer getConsignmentCountAtDeliveryLeg(
      Long locationId, Long afterTime, boolean toBePlannedOnly) {
    // A null mapping name makes the filter builder create an unmapped query, so getSingleResult
    // returns the raw count value.
    Query query = getDeliveryStockQuery(getDeliveryCountSQL(), locationId, afterTime, toBePlannedOnly, null);
    return ((BigInteger) query.getSingleResult()).intValue();
  }

  /**
   * Precondition: baseSql must already define the aliases C and TO_LOC, because the appended WHERE
   * clause refers to both. The method mutates the passed builder and returns a query built from
   * it.
   */
  private Query getDeliveryStockQuery(
      StringBuilder baseSql,
      Long locationId,
      Long afterTime,
      Boolean toBePlannedOnly,
      String mappingClass) {
    List<String> statuses = null;
    // When true, only consignments in RECEIVED_AT_OU are returned, meaning those still to be
    // planned. When false, consignments that are already planned, loaded or out for delivery are
    // included as well.
    if (toBePlannedOnly) {
      statuses = Collections.singletonList(ConsignmentStatus.RECEIVED_AT_OU.toString());
    } else {
      statuses =
          Arrays.asList(
              ConsignmentStatus.RECEIVED_AT_OU.toString(),
              ConsignmentStatus.DELIVERY_PLANNED.toString(),
              ConsignmentStatus.DELIVERY_LOADED.toString(),
              ConsignmentStatus.OUT_FOR_DELIVERY.toString());
    }
    // Every fragment in the SELECT builders ends with a space, so this clause joins onto the text
    // without running into the previous token.
    baseSql = baseSql
        .append("WHERE C.created_at > :afterTime AND C.location_id = :locationId ")
        .append("AND C.status IN :statuses AND C.is_active = 1 ")
        .append("AND TO_LOC.locId IN :deliveryPossibleLocationIds ");
    // Looked up on every call. Rows whose destination-zone location id is not in this list are
    // excluded.
    List<Long> deliveryPossibleLocationIds =
        nearbyClusterService.getDeliveryPossibleLocationIds(locationId);
    Query query;
    // A non-empty mapping name selects the createNativeQuery overload that uses a named result set
    // mapping; otherwise the query returns raw column values.
    if (mappingClass != null && !mappingClass.equals(""))
      query = entityManager.createNativeQuery(baseSql.toString(), mappingClass);
    else query = entityManager.createNativeQuery(baseSql.toString());
    // The status list is bound as a collection so the provider can expand it for the IN :statuses
    // clause.
    query.setParameter("statuses", statuses);
    query.setParameter("locationId", locationId);
    query.setParameter("deliveryPossibleLocationIds", deliveryPossibleLocationIds);
    query.setParameter("afterTime", afterTime);
    return query;
  }

  /**
   * Columns selected as null, such as fromHub, are placeholders so the mapping has every field;
   * they are filled in Java after the query runs. PD and CA only join active payment and
   * appointment rows. UC_MAX groups the undelivered records per consignment, keeping the highest
   * id and counting the records with a non-null old_drs_id; UC then fetches that latest record for
   * the rescheduled time, reason and remarks.
   */
  private StringBuilder getDeliveryParamsSQL() {
    StringBuilder sb = new StringBuilder();
    // Example: three undelivered records, two of them with old_drs_id set, give undeliverCount 2,
    // and the reason comes from the record with the highest id. IFNULL turns "no records" into 0.
    // FROM_LOC maps the origin pin code through the pickup zone and TO_LOC maps the destination
    // pin code through the delivery zone. A pin code that matches several zone rows yields one
    // output row per match.
    sb.append("SELECT ")
        .append("C.id AS id, ")
        .append("C.cnote AS cnote, ")
        .append("C.status AS status, ")
        .append("C.service_type AS serviceType, ")
        .append("CL.client_code AS clientCode, ")
        .append("CL.name as clientName, ")
        .append("C.consignee_name as consigneeName, ")
        .append("C.consignee_address as consigneeAddress, ")
        .append("C.consignee_phone as consigneePhone, ")
        .append("C.consignee_email as consigneeEmail, ")
        .append("C.drs_id as drsId, ")
        .append("C.from_location_id AS fromHubId, ")
        .append("null AS fromHub, ")
        .append("FROM_LOC.locId AS fromBranchId, ")
        .append("null AS fromBranch, ")
        .append("C.from_pin_code AS fromPin, ")
        .append("C.to_location_id AS toHubId, ")
        .append("null AS toHub, ")
        .append("TO_LOC.locId AS toBranchId, ")
        .append("null AS toBranch, ")
        .append("C.to_pin_code AS toPin, ")
        .append("C.weight AS weight, ")
        .append("C.volume AS volume, ")
        .append("C.total_boxes AS totalBoxes, ")
        .append("C.delivery_date_time AS deliveryDateTime, ")
        .append("C.promised_delivery_date_time AS promisedDeliveryDateTime, ")
        .append("UC.proposed_delivery_date_time AS rescheduledDeliveryDateTime, ")
        .append("IFNULL(UC_MAX.undeliverCount, 0) AS undeliverCount, ")
        .append("UC.reason AS reason, ")
        .append("UC.sub_reason AS subReason, ")
        .append("UC.comments AS remarks, ")
        .append("C.is_fragile AS isFragile, ")
        .append("C.appointment_required as appointmentRequired, ")
        .append("CA.appointment_id_required as appointmentIdRequired, ")
        .append("CA.id as appointmentRecordId, ")
        .append("CA.appointment_id as appointmentId, ")
        .append("CA.appointment_time as appointmentTime, ")
        .append("CL.blocked_paid_for_delivery as blockedPaidForDelivery, ")
        .append("CL.blocked_topay_for_delivery as blockedToPayForDelivery, ")
        .append("PD.payment_mode as cnPaymentMode ")
        .append("FROM ")
        .append("consignment C ")
        .append("LEFT OUTER JOIN payment_details PD on PD.consignment_id = C.id and PD.active = 1 ")
        .append("LEFT OUTER JOIN consignment_appointment CA on CA.consignment_id = C.id and CA.is_active=true ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT ")
        .append("Max(id) AS max_id, ")
        .append("SUM(if(old_drs_id is not null, 1, 0)) AS undeliverCount, ")
        .append("consignment_id ")
        .append("FROM undelivered_consignments ")
        .append("GROUP BY consignment_id) UC_MAX ON UC_MAX.consignment_id = C.id ")
        .append("LEFT OUTER JOIN undelivered_consignments UC ON UC.id = UC_MAX.max_id ")
        .append("LEFT OUTER JOIN clients CL ON C.client_id = CL.id ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT Z.location_id as locId, P.code as pinCode ")
        .append("FROM zone Z ")
        .append("LEFT OUTER JOIN pincode P ON (Z.id = P.pickup_zone_id)) AS FROM_LOC ")
        .append("ON C.from_pin_code = FROM_LOC.pinCode ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT Z.location_id as locId, P.code as pinCode ")
        .append("FROM zone Z ")
        .append("LEFT OUTER JOIN pincode P ON (Z.id = P.delivery_zone_id)) AS TO_LOC ")
        .append("ON C.to_pin_code = TO_LOC.pinCode ");
    return sb;
  }

  /**
   * Joins only TO_LOC because the WHERE clause filters on TO_LOC.locId. The client, payment,
   * appointment and undelivered joins only add columns, so they are left out of the count.
   */
  private StringBuilder getDeliveryCountSQL() {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
        .append("count(C.id) AS count ")
        .append("FROM ")
        .append("consignment C ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT Z.location_id as locId, P.code as pinCode ")
        .append("FROM zone Z ")
        .append("LEFT OUTER JOIN pincode P ON (Z.id = P.delivery_zone_id)) AS TO_LOC ")
        .append("ON C.to_pin_code = TO_LOC.pinCode ");
    return sb;
  }

  /**
   * Unlike the delivery view, the caller supplies the status list. Rows are mapped through
   * "consignment.trip.dispatch.stock", and each row can trigger up to six location lookups:
   * current location, both hubs, both branches and the next location.
   */
  public List<TripDispatchStock> getConsignmentsForTripDispatchStock(
      Long locationId, Long afterTime, List<String> consignmentStatusStringList) {
    Query query =
        getTripDispatchStockQuery(
            getTripParamsSQL(),
            locationId,
            afterTime,
            consignmentStatusStringList,
            "consignment.trip.dispatch.stock");
    List<TripDispatchStock> tripDispatchStocks = query.getResultList();

    for (TripDispatchStock tripDispatchStock : tripDispatchStocks) {
      // The current location id is C.location_id, which the WHERE clause pins to locationId, so
      // this lookup returns the same location for every row.
      if (tripDispatchStock.getCurrentLocationId() != null) {
        Location currLoc =
                locationServiceV2.getLocationById(tripDispatchStock.getCurrentLocationId().longValue());
        tripDispatchStock.setCurrentOUCode(currLoc.getCode());
      }

      if (tripDispatchStock.getFromHubId() != null) {
        Location fromHub = locationServiceV2.getLocationById(tripDispatchStock.getFromHubId().longValue());
        tripDispatchStock.setFromHub(fromHub.getCode());
        tripDispatchStock.setFromHubName(fromHub.getName());
      }
      if (tripDispatchStock.getToHubId() != null) {
        Location toHub = locationServiceV2.getLocationById(tripDispatchStock.getToHubId().longValue());
        tripDispatchStock.setToHub(toHub.getCode());
        tripDispatchStock.setToHubName(toHub.getName());
      }

      if (tripDispatchStock.getFromBranchId() != null) {
        Location fromBranch =
                locationServiceV2.getLocationById(tripDispatchStock.getFromBranchId().longValue());
        tripDispatchStock.setFromBranch(fromBranch.getCode());
      }

      if (tripDispatchStock.getToBranchId() != null) {
        Location toBranch = locationServiceV2.getLocationById(tripDispatchStock.getToBranchId().longValue());
        tripDispatchStock.setToBranch(toBranch.getCode());
      }

      // The next location id is null when the consignment has no REACHED schedule row at its
      // current location, or no schedule row at the following sequence; its code and name then
      // stay null.
      if (tripDispatchStock.getNextOUId() != null) {
        Location nextOu = locationServiceV2.getLocationById(tripDispatchStock.getNextOUId().longValue());
        tripDispatchStock.setNextOUCode(nextOu.getCode());
        tripDispatchStock.setNextOUName(nextOu.getName());
      }
    }

    return tripDispatchStocks;
  }

  /**
   * Uses the same filter as the list method. The count SQL keeps the CS and CS1 joins because the
   * filter can add a condition on CS1.location_id.
   */
  public Integer getConsignmentCountForTripDispatchStock(
      Long locationId, Long afterTime, List<String> consignmentStatusStringList) {
    Query query =
        getTripDispatchStockQuery(
            getTripCountSQL(), locationId, afterTime, consignmentStatusStringList, null);
    return ((BigInteger) query.getSingleResult()).intValue();
  }

  /**
   * Precondition: baseSql must define the aliases C and CS1, since both may appear in the appended
   * clause. This filter has no delivery-location restriction, and the statuses are bound exactly
   * as the caller passes them.
   */
  private Query getTripDispatchStockQuery(
      StringBuilder baseSql,
      Long locationId,
      Long afterTime,
      List<String> consignmentStatusStringList,
      String mappingClass) {
    // Only the number of active children is used, to decide whether to add the next-location
    // condition.
    List<Location> childLocations = locationServiceV2.getActiveChildren(locationId);
    baseSql = baseSql
        .append("WHERE C.created_at > :afterTime AND C.location_id = :locationId AND ")
        .append("C.status IN :statuses AND C.is_active = 1 ");
    // Locations without active children only count consignments that have a next scheduled location
    if (childLocations.size() == 0) {
      // The leading space keeps this condition apart from the preceding text. CS1 is defined by
      // both trip SELECT builders, so the condition is valid for the list query and the count
      // query alike.
      baseSql.append(" AND CS1.location_id is NOT NULL ");
    }
    Query query;
    if (mappingClass != null && !mappingClass.equals(""))
      query = entityManager.createNativeQuery(baseSql.toString(), mappingClass);
    else query = entityManager.createNativeQuery(baseSql.toString());
    query.setParameter("statuses", consignmentStatusStringList);
    query.setParameter("locationId", locationId);
    query.setParameter("afterTime", afterTime);
    return query;
  }

  /**
   * CS is the active schedule row for the consignment's current location with plan_status REACHED;
   * its departure_cutoff_time becomes dispatchTime. CS1 is the active schedule row one sequence
   * step later, and its location becomes nextOUId. Example: if CS.sequence is 3, the row with
   * sequence 4 supplies the next location. If there is no CS row, CS.sequence is null, the CS1
   * condition cannot match, and nextOUId is null. The reason, subReason and remarks columns are
   * selected as null so this result has the same columns as the delivery mapping.
   */
  private StringBuilder getTripParamsSQL() {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
        .append("C.id AS id, ")
        .append("C.cnote AS cnote, ")
        .append("C.status AS status, ")
        .append("C.service_type AS serviceType, ")
        .append("CL.client_code AS clientCode, ")
        .append("CL.name as clientName, ")
        .append("C.consignee_name as consigneeName, ")
        .append("C.consignee_address as consigneeAddress, ")
        .append("C.consignee_phone as consigneePhone, ")
        .append("C.consignee_email as consigneeEmail, ")
        .append("C.from_location_id AS fromHubId, ")
        .append("null AS fromHub, ")
        .append("null AS fromHubName, ")
        .append("FROM_LOC.locId AS fromBranchId, ")
        .append("null AS fromBranch, ")
        .append("C.from_pin_code AS fromPin, ")
        .append("C.to_location_id AS toHubId, ")
        .append("null AS toHub, ")
        .append("null AS toHubName, ")
        .append("TO_LOC.locId AS toBranchId, ")
        .append("null AS toBranch, ")
        .append("C.to_pin_code AS toPin, ")
        .append("C.weight AS weight, ")
        .append("C.volume AS volume, ")
        .append("C.total_boxes AS totalBoxes, ")
        .append("CS.departure_cutoff_time AS dispatchTime, ")
        .append("C.promised_delivery_date_time AS promisedDeliveryDateTime, ")
        .append("C.location_id as currentLocationId, ")
        .append("null as currentOUCode, ")
        .append("CS1.location_id as nextOUId, ")
        .append("null as nextOUCode, ")
        .append("null as nextOUName, ")
        .append("C.is_fragile as isFragile, ")
        .append("null as reason, ")
        .append("null as subReason, ")
        .append("null as remarks ")
        .append("FROM ")
        .append("consignment C ")
        .append("LEFT OUTER JOIN ")
        .append("clients CL ")
        .append("ON ")
        .append("( C.client_id = CL.id ) ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT Z.location_id as locId, P.code as pinCode ")
        .append("FROM zone Z ")
        .append("LEFT OUTER JOIN pincode P ON (Z.id = P.pickup_zone_id)) AS FROM_LOC ")
        .append("ON ")
        .append("(C.from_pin_code = FROM_LOC.pinCode) ")
        .append("LEFT OUTER JOIN ")
        .append("(SELECT Z.location_id as locId, P.code as pinCode ")
        .append("FROM zone Z ")
        .append("LEFT OUTER JOIN pincode P ON (Z.id = P.delivery_zone_id)) AS TO_LOC ")
        .append("ON ")
        .append("(C.to_pin_code = TO_LOC.pinCode) ")
        .append("LEFT OUTER JOIN consignment_schedule CS ON ")
        .append("(CS.consignment_id = C.id AND CS.is_active = 1 AND CS.location_type = 'LOCATION' AND ")
        .append("CS.location_id = C.location_id AND CS.plan_status = 'REACHED') ")
        .append("LEFT OUTER JOIN consignment_schedule CS1 ON ")
        .append("(CS1.consignment_id = C.id AND CS1.is_active = 1 AND CS1.location_type = 'LOCATION' AND ")
        .append("CS1.sequence = CS.sequence + 1) ");
    return sb;
  }

  /**
   * Carries only the two schedule joins, because the only extra filter the trip WHERE clause can
   * add is on CS1.location_id.
   */
  private StringBuilder getTripCountSQL() {
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ")
        .append("count(C.id) AS count ")
        .append("FROM ")
        .append("consignment C ")
        .append("LEFT OUTER JOIN consignment_schedule CS ON ")
        .append("(CS.consignment_id = C.id AND CS.is_active = 1 AND CS.location_type = 'LOCATION' AND ")
        .append("CS.location_id = C.location_id AND CS.plan_status = 'REACHED') ")
        .append("LEFT OUTER JOIN consignment_schedule CS1 ON ")
        .append("(CS1.consignment_id = C.id AND CS1.is_active = 1 AND CS1.location_type = 'LOCATION' AND ")
        .append("CS1.sequence = CS.sequence + 1) ");
    return sb;
  }
}
