/*
 * Reads schedule rows that tie a consignment to a location at a sequence position, with a plan
 * status, departure trip, departure manifest and departure times. Most finders filter on isActive
 * as passed. Several native queries join the consignment table to filter by its status, current
 * location or creation time, and one returns the highest plan count of a consignment.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ConsignmentLocationStatus;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.ConsignmentSchedule;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface ConsignmentScheduleRepository extends JpaRepository<ConsignmentSchedule, Long> {

  List<ConsignmentSchedule> findByConsignmentId(Long consignmentId);

  List<ConsignmentSchedule> findByConsignmentIdAndIsActive(Long consignmentId, int isActive);

  List<ConsignmentSchedule> findByConsignmentIdInAndIsActive(List<Long> consignmentIds,
      int isActive);

  List<ConsignmentSchedule> findByConsignmentIdAndLocationTypeAndLocationIdAndIsActive(
      Long consignmentId, LocationTypeV2 locationType, Long locationId, int isActive);

  List<ConsignmentSchedule> findByConsignmentIdInAndLocationTypeAndLocationIdAndIsActive(
      List<Long> consignmentIds, LocationTypeV2 locationType, Long locationId, int isActive);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdAndIsActive(
      ZoomTripType departureTripType, Long departureTripId, int isActive);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdAndLocationTypeAndLocationIdAndIsActive(
      ZoomTripType departureTripType, Long departureTripId, LocationTypeV2 locationType,
      Long locationId, int isActive);

  List<ConsignmentSchedule> findByDepartureManifestIdAndIsActive(Long departureManifestId,
      int isActive);

  List<ConsignmentSchedule> findByDepartureManifestIdInAndIsActive(List<Long> departureManifestIds,
      int isActive);

  List<ConsignmentSchedule> findByLocationTypeAndLocationIdAndPlanStatusAndIsActive(
      LocationTypeV2 locationType, Long locationId, ConsignmentLocationStatus planStatus,
      int isActive);

  /**
   * A JPQL theta join between Consignment and ConsignmentSchedule. It returns every schedule row,
   * active or not, of consignments created at or after time.
   */
  @Query(
      "SELECT CS FROM Consignment C, ConsignmentSchedule CS where C.createdAt>=:time and CS.consignmentId=C.id")
  List<ConsignmentSchedule> findByConsignmentCreatedAfter(@Param("time") DateTime time);

  /**
   * Returns ids of consignments that have an active schedule row departing on one of the manifests
   * and a status in statuses. The status test drops rows without a consignment despite the outer
   * join. With no DISTINCT, a consignment appears once per matching row.
   */
  @Query(nativeQuery = true,
      value = "SELECT CS.consignment_id AS cid FROM consignment_schedule CS "
          + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
          + "WHERE CS.departure_manifest_id in (:manifestIds) AND CS.is_active = 1 AND C.status in (:statuses)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusIn(
      @Param("manifestIds") List<Long> manifestIds,
      @Param("statuses") List<String> statuses);

  /**
   * Adds a filter on the consignment's current location_id to the previous query.
   */
  @Query(nativeQuery = true,
      value = "SELECT CS.consignment_id AS cid FROM consignment_schedule CS "
          + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
          + "WHERE CS.departure_manifest_id in (:manifestIds) AND CS.is_active = 1 AND C.status in (:statuses) and C.location_id in (:locationIds)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusInAndCnLocationIn(
      @Param("manifestIds") List<Long> manifestIds,
      @Param("statuses") List<String> statuses, @Param("locationIds") List<Long> locationIds);

  List<ConsignmentSchedule> findByConsignmentIdAndIsActiveOrderBySequenceAsc(Long consignmentId,
      int isActive);

  /**
   * Takes the maximum plan_count over all rows of the consignment, inactive ones included. MAX
   * over no rows yields null, so a consignment with no schedule returns null rather than zero.
   */
  @Query(
      nativeQuery = true,
      value =
          "select max(plan_count) from consignment_schedule where consignment_id = ?1")
  Long findMaxPlanCountByConsignmentId(Long consignmentId);

  List<ConsignmentSchedule> findByLocationTypeAndDepartureTripIdAndIsActive(
      LocationTypeV2 locationType, Long departureTripId, int isActive);

  List<ConsignmentSchedule> findByLocationTypeAndDepartureTripIdIsNullAndPlanStatusNotAndIsActive(
      LocationTypeV2 locationType, ConsignmentLocationStatus planStatus, int isActive);

  List<ConsignmentSchedule> findByDepartureTripTypeAndDepartureTripIdInAndIsActive(
          ZoomTripType departureTripType, List<Long> departureTripIds, int isActive);

  /**
   * Between includes both bounds here and in the next two finders. The times are Long values, so
   * from and to must use the same unit as the stored column.
   */
  List<ConsignmentSchedule> findByDepartureCutoffTimeBetweenAndIsActive(Long from, Long to,
      int isActive);

  List<ConsignmentSchedule> findByDepartureScheduledTimeBetweenAndIsActive(Long from, Long to,
      int isActive);

  List<ConsignmentSchedule> findByDepartureTimeBetweenAndIsActive(Long from, Long to,
      int isActive);

  /**
   * For each consignment, takes the active LOCATION row at the highest sequence among its active
   * rows whose plan_status is not 'NOT_REACHED'. That row is returned only if its scheduled
   * departure is before ?1 and its plan status is in ?2. The consignment must also be active, have
   * a status in ?3, sit at that same location and have been created after ?4. The max in the
   * subquery ignores location type, so if the top row is not a LOCATION row, nothing is returned
   * for that consignment. Example: with active rows at sequence 1, 2 and 3 and row 3 NOT_REACHED,
   * row 2 is the candidate.
   */
  @Query(
      nativeQuery = true,
      value = "SELECT * FROM consignment_schedule CS "
          + "LEFT OUTER JOIN consignment C on CS.consignment_id = C.id "
          + "WHERE CS.departure_scheduled_time < ?1 and CS.plan_status in (?2) "
          + "and CS.is_active = 1 and CS.location_type = 'LOCATION'"
          + "and CS.sequence = (select max(sequence) from consignment_schedule where is_active = 1 and consignment_id = CS.consignment_id and plan_status != 'NOT_REACHED') "
          + "and C.is_active = 1 and C.status in (?3) and CS.location_id = C.location_id and C.created_at > ?4")
  List<ConsignmentSchedule> findByDepartureScheduledTimeLessThanAndPlanStatusInAndCnoteStatusInAndCnoteCreatedAfter(
      Long departureScheduledTime, List<String> planStatusList, List<String> cnoteStatusList,
      Long cnoteCreatedAfterTimestamp);
}
