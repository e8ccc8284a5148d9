/*
 * Spring Data JPA repository for ConsignmentSchedule rows, keyed by Long id. Most methods are
 * derived finders whose conditions come from the method name. The int isActive argument is
 * compared for equality, so callers choose whether to see active or inactive rows. Three methods
 * run their own queries: one JPQL join against Consignment and three native MySQL statements. The
 * native ones return raw consignment ids or a single aggregate rather than entities.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentScheduleStatus;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentSchedule;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ConsignmentScheduleRepository extends JpaRepository<ConsignmentSchedule, Long> {

  /**
   * Applies no isActive filter, so it returns active and inactive schedules alike.
   */
  List<ConsignmentSchedule> findByConsignmentId(Long consignmentId);

  List<ConsignmentSchedule> findByConsignmentIdAndIsActive(Long consignmentId, int isActive);

  List<ConsignmentSchedule> findByConsignmentIdInAndIsActive(Set<Long> consignmentIds, int isActive);

  /**
   * Results come back sorted by sequence, lowest first, for one consignment at one typed location.
   */
  List<ConsignmentSchedule> findByConsignmentIdAndLocationTypeAndLocationIdAndIsActiveOrderBySequenceAsc(Long consignmentId,
                                                                                         LocationTypeV2 locationType,
                                                                                         Long locationId, int isActive);

  List<ConsignmentSchedule> findByConsignmentIdInAndLocationTypeAndLocationIdAndIsActive(List<Long> consignmentIds,
                                                                     LocationTypeV2 locationType, Long locationId, int isActive);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdAndIsActive(ZoomTripType tripType,
      Long departureTripId, int isActive);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdAndLocationTypeAndLocationIdAndIsActive(ZoomTripType departureTripType,
      Long departureTripId, LocationTypeV2 locationType, Long locationId,int isActive);

  List<ConsignmentSchedule> findByDepartureManifestIdAndIsActive(Long departureManifestId, int isActive);

  List<ConsignmentSchedule> findByDepartureManifestIdInAndIsActive(List<Long> departureManifestId, int isActive);

  List<ConsignmentSchedule> findByLocationTypeAndLocationIdAndStatusAndIsActive(LocationTypeV2 locationType,
                                                                     Long locationId,
                                                                     ConsignmentScheduleStatus status, int isActive);

  /**
   * Inner join through the where clause, with no isActive filter. A consignment created at or
   * after time with three schedules contributes three rows.
   */
  @Query("SELECT CS FROM Consignment C, ConsignmentSchedule CS where C.createdAt>=:time and CS.consignmentId=C.id")
  List<ConsignmentSchedule> findByConsignmentCreatedAfter(@Param("time") DateTime time);

  /**
   * Only the consignment id column is selected, and native numeric results come back as
   * BigInteger. There is no DISTINCT, so a consignment with two active schedules on listed
   * manifests appears twice. A schedule with no matching consignment has a NULL status, fails the
   * IN test, and is dropped despite the outer join.
   */
  @Query(
      nativeQuery = true,
      value = "SELECT CS.consignment_id AS cid FROM consignment_schedule CS " +
              "LEFT OUTER JOIN consignment C " +
              "ON C.id = CS.consignment_id " +
              "WHERE CS.departure_manifest_id in (:manifestIds) " +
              "AND CS.is_active = 1 " +
              "AND C.status in (:statuses)"
  )
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusIn(@Param("manifestIds") List<Long> manifestIds,
                                                              @Param("statuses") List<String> statuses
  );
  /**
   * Same query with one more condition: the location filter is on the consignment's location_id,
   * not on the schedule's own location.
   */
  @Query(
          nativeQuery = true,
          value = "SELECT CS.consignment_id AS cid FROM consignment_schedule CS " +
                  "LEFT OUTER JOIN consignment C " +
                  "ON C.id = CS.consignment_id " +
                  "WHERE CS.departure_manifest_id in (:manifestIds) " +
                  "AND CS.is_active = 1 " +
                  "AND C.status in (:statuses) " +
                  "and C.location_id in (:locationIds)"
  )
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusInAndCnLocationIn(@Param("manifestIds") List<Long> manifestIds,
                                                              @Param("statuses") List<String> statuses,
                                                                @Param("locationIds") List<Long> locationIds
  );

  List<ConsignmentSchedule> findByConsignmentIdAndIsActiveOrderBySequenceAsc(Long cnid, int active);

  /**
   * MAX runs over every schedule of the consignment, inactive ones included. For plan counts 1, 2
   * and 2 it returns 2, and it returns null when the consignment has no schedules.
   */
  @Query(
          nativeQuery = true,
          value = "select max(plan_count) from consignment_schedule where consignment_id = ?1"
  )
  Long findMaxPlanCountByConsignmentId(Long consignmentId);

  List<ConsignmentSchedule> findByLocationTypeAndDepartureTripIdAndIsActive(LocationTypeV2 locationType, Long departureTripId, int active);

  /**
   * Matches schedules at this location type that have no departure trip and whose status differs
   * from the given one.
   */
  List<ConsignmentSchedule> findByLocationTypeAndDepartureTripIdIsNullAndStatusNotAndIsActive(LocationTypeV2 locationType, ConsignmentScheduleStatus status, int active);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdInAndIsActive(ZoomTripType departureTripType, List<Long> departureTripIds, int active);

  /**
   * departureTime is stored as a Long, and Between includes both ends of the from–to range.
   */
  List<ConsignmentSchedule> findByDepartureTimeBetweenAndIsActive(Long from, Long to, int active);

  List<ConsignmentSchedule> findByConsignmentIdInAndDepartureTripIdAndDepartureTripTypeAndIsActive(List<Long> consignmentIds, Long departureTripId, ZoomTripType departureTripType, int active);

  List<ConsignmentSchedule> findByConsignmentIdInAndDepartureTripTypeAndIsActive(List<Long> consignmentIds, ZoomTripType departureTripType, int active);

  List<ConsignmentSchedule> findByConsignmentIdInAndLocationTypeAndIsActive(List<Long> consignmentIds, LocationTypeV2 locationType, int active);
}
