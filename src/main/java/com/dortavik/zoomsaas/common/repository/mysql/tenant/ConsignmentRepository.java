/*
 * Declares the Spring Data access layer for Consignment rows, keyed by Long id. Most methods are
 * derived queries: Spring builds their SQL from the method name, and in that name And binds
 * tighter than Or. Methods with @Query run the given JPQL, or raw MySQL when nativeQuery is true,
 * and their names are then not parsed. Native queries compare status against strings and
 * created_at against a Long, so callers pass enum names and numeric timestamps there. JPQL and
 * derived queries take ConsignmentStatus and DateTime instead. The @Modifying methods write
 * straight to the table and run in a transaction of their own unless one is already open.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.PRSDerivedData;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface ConsignmentRepository extends CrudRepository<Consignment, Long> {

  /**
   * Overloads the inherited findById with a Consignment return, so a missing id gives null rather
   * than an Optional.
   */
  Consignment findById(Long id);

  List<Consignment> findByIdIn(List<Long> ids);

  List<Consignment> findAllByPrsId(Long prsId);
  /**
   * Returns every consignment of the PRS except those in the one given status.
   */
  List<Consignment> findAllByPrsIdAndStatusIsNot(Long prsId, ConsignmentStatus status);

  Consignment findByCnote(String cnote);

  Consignment findByMappedId(String mappedId);

  List<Consignment> findByLocationId(Long locationId);

  List<Consignment> findByClientAndCreatedAtGreaterThan(Client client, DateTime createdAt);
  List<Consignment> findByClientInAndCreatedAtGreaterThan(List<Client> client, DateTime createdAt);


  List<Consignment> findByConsignorClientAddressIdInOrConsigneeClientAddressIdIn(List<ClientAddress> consignors, List<ClientAddress> consignees);
  /**
   * Because And binds before Or, a row matches when its consignor address is in the first list and
   * it is newer than the first time, or when its consignee address is in the second list and it is
   * newer than the second time.
   */
  List<Consignment> findByConsignorClientAddressIdInAndCreatedAtGreaterThanOrConsigneeClientAddressIdInAndCreatedAtGreaterThan(List<ClientAddress> consignors, DateTime consignorsDateTime, List<ClientAddress> consignees, DateTime consigneeDateTime);

  /**
   * The JPQL replaces the name's meaning: the address OR is grouped before the status test, and
   * inactive rows are also dropped.
   */
  @Query ("SELECT C FROM Consignment C WHERE (C.consignorClientAddressId IN :consignors OR C.consigneeClientAddressId IN :consignees) AND C.status IN :statuses AND C.isActive = 1")
  List<Consignment> findByConsignorClientAddressIdInOrConsigneeClientAddressIdInAndStatusIn(@Param("consignors") List<ClientAddress> consignors, @Param("consignees") List<ClientAddress> consignees, @Param("statuses") List<ConsignmentStatus> statuses);

  List<Consignment> findByClientAndStatusIn(Client client, List<ConsignmentStatus> statuses);

  List<Consignment> findByCurrentTripIdAndCurrentTripTypeAndStatusIn(Long tripId, ZoomTripType tripType, List<ConsignmentStatus> statuses);

  List<Consignment> findByClientInAndStatusIn(List<Client> client, List<ConsignmentStatus> statuses);

  List<Consignment> findByStatusIn(List<ConsignmentStatus> statuses);

  List<Consignment> findByStatusInAndCreatedAtBetween(List<ConsignmentStatus> statuses, DateTime startTime, DateTime endTime);

  List<Consignment> findByStatusInAndCreatedAtGreaterThan(List<ConsignmentStatus> statusList, DateTime createdAt);

  /**
   * Keeps rows at the origin whose destination is outside the given list, oldest first.
   */
  List<Consignment> findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(Long fromBranchId, List<Long> toBranchId, List<ConsignmentStatus> statuses, DateTime createdAt);

  List<Consignment> findByLocationIdAndToLocationIdAndStatusInOrderByCreatedAtAsc(Long locationId, Long toLocationId, List<ConsignmentStatus> statuses);

  @Query (nativeQuery = true, value = "SELECT C.* FROM consignment C where C.location_id = ?1 and  C.to_location_id = ?2 and C.status IN (?3) and C.created_at > ?4")
  List<Consignment> findByLocationIdAndToLocationIdAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(Long locationId, Long toLocationId, List<String> statuses, Long createdAt);

  List<Consignment> findByLocationIdAndToLocationIdInAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(Long branchId, List<Long> toBranchIds, List<ConsignmentStatus> statuses, DateTime createdAt);

  List<Consignment> findByCreatedByIdIn(List<Long> id);

  List<Consignment> findByCreatedByIdInAndCreatedAtGreaterThan(List<Long> id, DateTime createdAt);

  List<Consignment> findByFromLocationId(Long id);

  List<Consignment> findByToLocationId(Long id);
  List<Consignment> findByFromLocationIdAndToLocationId(Long fromId, Long toId);
  List<Consignment> findByFromLocationIdAndToLocationIdAndStatus(Long fromId, Long toId, ConsignmentStatus status);

  List<Consignment> findByFromLocationIdAndStatusNotIn(Long id, List<ConsignmentStatus> status);

  List<Consignment> findByStatus(ConsignmentStatus consignmentStatus);

  List<Consignment> findByStatusAndLocationId(ConsignmentStatus consignmentStatus, Long branchId);

  /**
   * An array parameter works as an IN list just like a List.
   */
  List<Consignment> findByLocationIdAndStatusIn(Long locationId, ConsignmentStatus[] statuses);
  List<Consignment> findByLocationIdIn(List<Long> locationIds);


  List<Consignment> findByToPinCodeInAndStatus(List<String> pinCodes, ConsignmentStatus consignmentStatus);
  List<Consignment> findByToPinCodeInAndStatusIn(List<String> pinCode, List<ConsignmentStatus> consignmentStatus);
  List<Consignment> findByToPinCodeInAndCreatedAtGreaterThan(List<String> pinCode, DateTime dateTime);

  List<Consignment> findByDrsIdIn(List<Long> drsIds);
  List<Consignment> findByDrsIdInAndCreatedAtGreaterThan(List<Long> drsIds, DateTime datetime);

  List<Consignment> findByLocationIdAndToPinCodeIn(Long id, List<String> pinCodes);

  List<Consignment> findByLocationIdAndStatus(Long id, ConsignmentStatus pending);

  List<Consignment> findByLocationIdAndStatusAndToPinCodeIn(Long id, ConsignmentStatus pending, List<String> pinCodes);

  List<Consignment> findByDrsIdInAndStatusIn(List<Long> drsIds, List<ConsignmentStatus> consignmentStatuses);

  List<Consignment> findByFromLocationIdAndStatusIn(Long id, ConsignmentStatus[] pending);


  /**
   * A row qualifies when either its from location or its current location matches, provided its
   * status is in the array and it is active.
   */
  @Query ("SELECT C FROM Consignment C WHERE (C.fromLocationId = :fromId OR C.locationId = :locationId) AND C.status IN :statuses AND C.isActive = 1")
  List<Consignment> findByFromLocationIdOrLocationIdAndStatusIn(@Param("fromId") Long id, @Param("locationId") Long id1,
                                                                @Param("statuses") ConsignmentStatus[] manifested);

  /**
   * Counts rows rather than loading them, and ?1 is matched against both from_location_id and
   * location_id. A row counts when either weight is null or collected_documents does not start
   * with required_documents.
   */
  @Query (nativeQuery = true, value = "SELECT count(*) FROM consignment AS C WHERE (C.from_location_id = ?1 OR C.location_id = ?1) AND C.status IN (?2) AND C.is_active = 1 AND C.created_at>?3 AND (C.actual_weight IS NULL OR C.invoice_weight IS NULL OR C.collected_documents not like concat(C.required_documents,'%'))")
  Integer findByFromOrLocationAndStatusInAndQcPending(Long location, List<String> statuses, Long createdAt);

  /**
   * Any one of the three column matches is enough, because the parts are joined by Or.
   */
  List<Consignment> findByLocationIdOrFromLocationIdOrToLocationId(Long locationId, Long fromLocationId, Long toLocationId);

  /**
   * Each location column carries its own time threshold, so a row that matches only on
   * toLocationId is tested only against the third DateTime.
   */
  List<Consignment> findByLocationIdAndCreatedAtGreaterThanOrFromLocationIdAndCreatedAtGreaterThanOrToLocationIdAndCreatedAtGreaterThan(Long locationId, DateTime locationCreatedAt, Long fromLocationId, DateTime fromLocationCreatedAt, Long toLocationId, DateTime toLocationCreatedAt);

  List<Consignment> findByClientId(Long clientId);

  /**
   * Loads just the cnote column; an id with no row yields null.
   */
  @Query ("SELECT c.cnote FROM Consignment c WHERE c.id = :consignmentId")
  String findCnoteById(@Param("consignmentId") Long consignmentId);

  List<Consignment> findByCreatedAtGreaterThan(DateTime createdAt);
  List<Consignment> findByCreatedAtBetween(DateTime startDate, DateTime endDate);

  List<Consignment> findByLocationIdAndCompletionStatus(Long locationId, ConsignmentCompletionStatus completionStatus);

  List<Consignment> findByCompletionStatusAndIdInAndIsQualityChecked(ConsignmentCompletionStatus completionStatus, List<Long> ids, Boolean isQualityChecked);

  List<Consignment> findByLocationIdInAndStatusIn(List<Long> locationIds, List<ConsignmentStatus> statuses);

  /**
   * Counts a user's DRS consignments per status. It joins consignments to partner mappings on
   * drs_id, skips scheduled consignments, and keeps DELIVERED or UNDELIVERED rows only if
   * last_updated_at is after timeMillis. Since user_id is fixed, each Object[] is one [status,
   * count] pair per status.
   */
  @Query (nativeQuery = true, value = "SELECT "
      + "c_status AS status, count(c_id) AS count "
      + "FROM (SELECT "
      + "TPM.user_id AS user_id, CN.id AS c_id, CN.status AS c_status, from_unixtime(CN.delivery_date_time/1000) AS c_delivery_date "
      + "FROM consignment AS CN "
      + "inner join transportation_partner_mapping AS TPM "
      + "ON CN.drs_id=TPM.transportation_id AND TPM.transportation_type = 'DRS' AND TPM.user_id = :id "
      + "AND CN.scheduled_consignment_id is NULL "
      + "AND ( CN.status NOT IN ('DELIVERED','UNDELIVERED') OR (CN.last_updated_at > :timeMillis))) MASTER GROUP BY user_id,c_status;")
  List<Object[]> findConsignmentCountWithDeliveryStatusByUserId(@Param ("id") Long id, @Param ("timeMillis") Long timeMillis);

  /**
   * Matches the mapping on partner id and BUSINESS_PARTNER type instead of user, but still groups
   * by user_id. With two users under one partner, each holding 3 PENDING consignments, two
   * ['PENDING', 3] rows come back, so per-status totals need summing by the caller.
   */
  @Query (nativeQuery = true, value = "SELECT "
      + "c_status AS status, count(c_id) AS count "
      + "FROM (SELECT "
      + "TPM.user_id AS user_id, CN.id AS c_id, CN.status AS c_status, from_unixtime(CN.delivery_date_time/1000) AS c_delivery_date "
      + "FROM consignment AS CN "
      + "inner join transportation_partner_mapping AS TPM "
      + "ON CN.drs_id=TPM.transportation_id "
      + "AND TPM.transportation_type = 'DRS' "
      + "AND TPM.partner_type = 'BUSINESS_PARTNER' "
      + "AND TPM.partner_id = :id "
      + "AND CN.scheduled_consignment_id is NULL "
      + "AND ( CN.status NOT IN ('DELIVERED','UNDELIVERED') OR (CN.last_updated_at > :timeMillis))) MASTER GROUP BY user_id,c_status;")
  List<Object[]> findConsignmentCountWithDeliveryStatusByBPId(@Param ("id") Long id, @Param ("timeMillis") Long timeMillis);

  List<Consignment> findByLocationIdInAndStatusInAndCreatedAtGreaterThan(List<Long> locationIds, List<ConsignmentStatus> assigned, DateTime createdAt);

  /**
   * The cnote is used as a LIKE pattern, so wildcards come from the caller. Of the active matches
   * at that location and status, the row with the highest id is returned, or null when none match.
   */
  @Query (nativeQuery = true, value = "SELECT * FROM consignment WHERE cnote LIKE ?1 AND location_id = ?2 AND status = ?3 AND is_active = 1 ORDER BY id DESC LIMIT 1")
  Consignment findConsignmentByCnoteLikeAndLocationAndStatus(String cnote, Long locationId, String string);

  /**
   * The createdAt bound is inclusive (>=), unlike the strict GreaterThan methods.
   */
  @Query ("SELECT C.id FROM Consignment C where C.status not in (:statuses) and C.createdAt>=:createdAfter")
  List<Long> findIdByStatusNotInAndCreatedAfter(@Param ("statuses") List<ConsignmentStatus> statuses, @Param ("createdAfter") DateTime createdAfter);

  /**
   * The caller supplies the whole LIKE pattern; with no wildcard it acts as an exact match.
   */
  @Query (nativeQuery = true, value = "SELECT * FROM consignment WHERE cnote LIKE ?1")
  List<Consignment> findConsignmentsByCnoteLike(String string);

  /**
   * A bulk update bypasses entity state: Consignment objects already loaded in the persistence
   * context keep their old status. The status string must match the stored enum name.
   */
  @Modifying
  @Transactional
  @Query (nativeQuery = true, value = "UPDATE consignment c SET c.status=?1 WHERE c.id IN ?2")
  void updateConsignmentStatus(String consignmentStatus, Collection<Long> consignmentId);

  /**
   * Rewrites location_id for all listed ids in one statement, with the same stale-entity effect as
   * the status update above.
   */
  @Modifying
  @Transactional
  @Query (nativeQuery = true, value = "UPDATE consignment c SET c.location_id=?1 WHERE c.id IN ?2")
  void updateConsignmentLocation(Long locationId, List<Long> consignmentIds);

  List<Consignment> findByCnoteIn(List<String> cnotes);

  /**
   * Writes whatever Boolean the caller passes into is_quality_checked for one consignment.
   */
  @Modifying
  @Transactional
  @Query (nativeQuery = true, value = "UPDATE consignment c SET c.is_quality_checked=?1 WHERE c.id = ?2")
  void markQCPending(Boolean isQualityCheck, Long consignmentId);

  /**
   * Sets one status on every consignment of the PRS, whatever its current status.
   */
  @Modifying
  @Transactional
  @Query (nativeQuery = true, value = "UPDATE consignment c SET c.status=?1 WHERE c.prs_id = ?2")
  void updateStatusByPrsId(String consignmentStatus, Long prsId);

  @Query ("SELECT C.id FROM Consignment C where C.drsId in (:drsIds) and C.status in (:statuses)")
  List<Long> findIdByDrsIdInAndStatusIn(@Param ("drsIds") List<Long> ids, @Param ("statuses") List<ConsignmentStatus> statuses);

  /**
   * Returns null if no consignment has the cnote; if several rows share it, the single-result call
   * fails.
   */
  @Query (nativeQuery = true, value = "SELECT C.promised_delivery_date_time FROM consignment C where C.cnote = ?1")
  Long findPromisedDeliveryTimeByCnote(String cnote);

  /**
   * Both the location match and the inclusive time bound apply, along with the status list.
   */
  @Query ("SELECT C.id FROM Consignment C where C.status in (:statuses) and C.locationId=:locationId and C.createdAt>=:time")
  List<Long> findIdByStatusInAndLocationAndCreatedAfter(@Param ("statuses") List<ConsignmentStatus> statuses, @Param ("locationId") Long locationId,
                                                        @Param ("time") DateTime time);

  /**
   * The native scalar comes back as BigInteger, and as null when the cnote is unknown.
   */
  @Query (nativeQuery = true, value = "SELECT c.id FROM consignment c WHERE c.cnote = :cnote")
  BigInteger findIdByCnote(@Param ("cnote") String cnoteNumber);

  /**
   * Finds active children named after a parent cnote: with s = "AB12", rows "AB12-1" and "AB12-7"
   * match but "AB12" itself does not. Any % or _ in s also acts as a wildcard.
   */
  @Query (nativeQuery = true, value = "SELECT C.* from consignment C where is_active =1 and C.cnote like concat(?1 , '-%')")
  List<Consignment> getChildCnotes(String s);

  /**
   * Status is compared as a plain string, and only active rows are returned.
   */
  @Query (nativeQuery = true, value = "SELECT C.* FROM consignment C where C.status  = :status and C.id in :ids and C.is_active = 1")
  List<Consignment> findByIdInAndStatus(@Param ("ids") List<Long> manifestedSlicedIds, @Param ("status") String status);

  /**
   * Keeps only consignments whose cnote is exactly 10 characters. No DISTINCT is used, so an
   * address id repeats once per matching consignment.
   */
  @Query (nativeQuery = true, value = "SELECT C.consignor_client_address_id FROM consignment C where C.address_added_by_id = ?1 and C.client_id=?2 and C.created_at>?3 and char_length(C.cnote)=10")
  List<BigInteger> findRecentConsignorAddressOfUser(Long userId, Long clientId, Long createdAt);

  /**
   * Same filters as the consignor query, but returns the consignee address column.
   */
  @Query (nativeQuery = true, value = "SELECT C.consignee_client_address_id FROM consignment C where C.address_added_by_id = ?1 and C.client_id=?2 and C.created_at>?3 and char_length(C.cnote)=10")
  List<BigInteger> findRecentConsigneeAddressOfUser(Long userId, Long clientId, Long createdAt);

  /**
   * Adds an active-only condition to the inclusive status-exclusion query.
   */
  @Query ("SELECT C.id FROM Consignment C where C.status not in (:statuses) and C.createdAt>=:createdAfter and C.isActive = 1")
  List<Long> findIdByStatusNotInAndCreatedAfterAndActive(@Param ("statuses") List<ConsignmentStatus> statuses, @Param ("createdAfter") DateTime createdAfterDate);

  /**
   * SUM over no matching rows is NULL, so an empty PRS yields null rather than 0.
   */
  @Query (nativeQuery = true, value = "select SUM(total_boxes) from consignment where prs_id = ?1")
  Integer getTotalBoxesInPrsByPrsId(@Param ("prsId") Long prsId);

  /**
   * get all unplanned consignments at destination PC
   *
   * @param statuses     this should be the statuses in which consignment is to be picked up for new planning
   * @param locationId   current location
   * @param currentPcId  the primary cluster id of current branch.
   * @return List of consignments
   */
  @Query ("SELECT C FROM Consignment C where C.status in (:statuses) and C.locationId = :locationId and C.toLocationId=:currentPcId and C.drsId is null")
  List<Consignment> findUnplannedConsignmentsAtTheirDestinationCluster(@Param ("statuses") List<ConsignmentStatus> statuses,
                                                                       @Param ("locationId") Long locationId, @Param ("currentPcId") Long currentPcId);

  /**
   * CurrentTripIdNull becomes IS NULL, so only consignments not on a trip are returned.
   */
  List<Consignment> findByLocationIdInAndStatusInAndCurrentTripIdNull(List<Long> locationIds, List<ConsignmentStatus> statuses);

  /**
   * The derived <> test also drops rows whose toBranchId is null, since a comparison with NULL is
   * never true.
   */
  List<Consignment> findByLocationIdAndToBranchIdNotAndStatusInAndCurrentTripIdNull(Long locationId, Long currentBranchId,
                                                                                    List<ConsignmentStatus> statuses);

  /**
   * The JPQL constructor expression needs PRSDerivedData to have a constructor taking the three
   * sums in this order: boxes, charged weight, weight. Each sum is null when no id matches.
   */
  @Query ("SELECT new com.dortavik.zoomsaas.common.model.tenant.PRSDerivedData(SUM(C.totalBoxes), SUM(C.chargedWeight), SUM(C.weight)) FROM Consignment C WHERE C.id IN :consignmentIds")
  PRSDerivedData calculatePRSDerivedData(@Param ("consignmentIds") List<Long> consignmentIds);

  List<Consignment> findByCurrentTripIdAndCurrentTripType(Long currentTripId, ZoomTripType tripType);

  /**
   * Membership comes from consignment_schedule, not from the cache table: active schedule rows
   * whose departure is this trip id with type 'TRIP', limited to active consignments.
   */
  @Query (nativeQuery = true, value = "SELECT C.* from consignment C where C.id in (SELECT CS.consignment_id from consignment_schedule CS where CS.is_active = 1 and CS.departure_trip_id = :tripId and CS.departure_trip_type = 'TRIP') and C.is_active = 1")
  List<Consignment> getConsignmentsOfDispatchedTrip(@Param ("tripId") Long id);
}
