/*
 * Spring Data JPA repository for Consignment entities, keyed by Long ids. Most methods are derived
 * queries, whose conditions Spring Data builds from the method name. The rest run JPQL against
 * entity fields or native MySQL against the consignment, consignment_schedule, pickup,
 * delivery_run_sheet and transportation_partner_mapping tables. Native queries bind statuses as
 * strings and creation times as Long values, while derived and JPQL methods take ConsignmentStatus
 * enums and Joda DateTime values. The update methods are bulk statements that write table rows
 * directly rather than going through loaded entities.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentHealth;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.Client;
import com.dortavik.zoomsaas.common.model.ClientAddress;
import com.dortavik.zoomsaas.common.model.Consignment;
import com.dortavik.zoomsaas.common.model.DeliveryHandover;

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
     * Derived lookup returning a single entity, or null when no row matches.
     */
    Consignment findById(Long id);

    List<Consignment> findByIdIn(List<Long> id);

    /**
     * Single-result derived query: it returns null when no row has the cnote, and Spring Data
     * throws IncorrectResultSizeDataAccessException if more than one row does.
     */
    Consignment findByCnote(String cnote);

    List<Consignment> findByLocationId(Long locationId);

    List<Consignment> findByClientAndCreatedAtGreaterThan(Client client, DateTime createdAt);

    /**
     * Same as the single-client variant, but matches the client against a list with IN. The
     * createdAt bound is strict, so a row created exactly at the given time is excluded.
     */
    List<Consignment> findByClientInAndCreatedAtGreaterThan(List<Client> clients, DateTime createdAt);

    /**
     * The two IN conditions are joined by OR, so a consignment matches when either its consignor
     * or its consignee address is in the matching list.
     */
    List<Consignment> findByConsignorClientAddressIdInOrConsigneeClientAddressIdIn(
        List<ClientAddress> consignorClientAddresses,
        List<ClientAddress> consigneeClientAddresses);

    /**
     * Spring Data splits the name at Or and binds And more tightly, so this reads as (consignor IN
     * list1 AND createdAt > t1) OR (consignee IN list2 AND createdAt > t2). Each side therefore
     * carries its own time bound, and the caller usually passes the same value twice.
     */
    List<Consignment> findByConsignorClientAddressIdInAndCreatedAtGreaterThanOrConsigneeClientAddressIdInAndCreatedAtGreaterThan(
        List<ClientAddress> consignorClientAddresses,
        DateTime consignorClientAddressCreatedAt,
        List<ClientAddress> consigneeClientAddresses,
        DateTime consigneeClientAddressCreatedAt);

    /**
     * The explicit parentheses make the status and isActive filters apply to both address
     * branches. A derived query with this name would instead parse as consignor IN OR (consignee
     * IN AND status IN), letting consignor matches through with any status.
     */
    @Query("SELECT C FROM Consignment C WHERE (C.consignorClientAddressId IN :consignors OR " +
        "C.consigneeClientAddressId IN :consignees) AND C.status IN :statuses AND C.isActive = 1")
    List<Consignment> findByConsignorClientAddressIdInOrConsigneeClientAddressIdInAndStatusIn(
        @Param("consignors") List<ClientAddress> consignorClientAddresses,
        @Param("consignees") List<ClientAddress> consigneeClientAddresses,
        @Param("statuses") List<ConsignmentStatus> statuses);

    List<Consignment> findByClientAndStatusIn(Client client, List<ConsignmentStatus> statuses);

    List<Consignment> findByClientInAndStatusIn(List<Client> clients, List<ConsignmentStatus> statuses);

    List<Consignment> findByStatusIn(List<ConsignmentStatus> statuses);

    /**
     * Spring Data's Between maps to SQL BETWEEN, so both start and end are inclusive.
     */
    List<Consignment> findByStatusInAndCreatedAtBetween(List<ConsignmentStatus> statuses, DateTime start,
        DateTime end);

    List<Consignment> findByStatusInAndCreatedAtGreaterThan(List<ConsignmentStatus> statuses, DateTime start);

    /**
     * Combines a NotIn exclusion on toId with status and creation filters, and sorts the result
     * oldest first by createdAt.
     */
    List<Consignment> findByLocationIdAndToIdNotInAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(
        Long locationId, List<Long> excludedToIds, List<ConsignmentStatus> statuses, DateTime timeFilter);

    List<Consignment> findByLocationIdAndToIdAndStatusInOrderByCreatedAtAsc(Long locationId, Long toId,
        List<ConsignmentStatus> statuses);

    /**
     * Native SQL, so statuses are passed as their stored string names and timeFilter as the
     * numeric created_at value. The created_at bound is strict.
     */
    @Query(value = "SELECT C.* FROM consignment C where C.location_id = ?1 and  C.to_location_id = ?2 and C.status IN (?3) and C.created_at > ?4", nativeQuery = true)
    List<Consignment> findByLocationIdAndToIdAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(Long locationId,
        Long toId, List<String> statuses, Long timeFilter);

    List<Consignment> findByLocationIdAndToIdInAndStatusInAndCreatedAtGreaterThanOrderByCreatedAtAsc(Long locationId,
        List<Long> includedToIds, List<ConsignmentStatus> statuses, DateTime createdAt);

    List<Consignment> findByCreatedByIdIn(List<Long> users);

    List<Consignment> findByCreatedByIdInAndCreatedAtGreaterThan(List<Long> users, DateTime createdAt);

    /**
     * The left outer joins keep consignments with no pickup or no delivery run sheet. A row
     * matches when its status is in ?1 and at least one of these holds: the pickup's stock
     * accumulator is in ?2, the run sheet's stock accumulator is in ?2, or the creator is in ?3.
     * Only active rows are returned.
     */
    @Query(nativeQuery = true, value = "SELECT C.* FROM consignment C LEFT OUTER JOIN pickup P ON C.pick_up_id = P.id " +
        "LEFT OUTER JOIN delivery_run_sheet D ON C.drs_id = D.id where (C.status IN (?1)) AND " +
        "((P.stock_accumulator_id IN (?2) OR D.stock_accumulator_id IN (?2) OR C.created_by_id IN (?3))) AND C.is_active = 1")
    List<Consignment> findConsignmentsForBP(String[] sapStatuses, Long[] stockAccumulatorIds,
        Long[] accumulatorUserIds);

    List<Consignment> findByFromId(Long fromId);

    List<Consignment> findByToId(Long toId);

    List<Consignment> findByFromIdAndToId(Long fromId, Long toId);

    List<Consignment> findByFromIdAndToIdAndStatus(Long fromId, Long toId, ConsignmentStatus status);

    /**
     * NotIn excludes the listed statuses. Unlike the native queries, the method name adds no
     * is_active condition.
     */
    List<Consignment> findByFromIdAndStatusNotIn(Long fromId, List<ConsignmentStatus> status);

    List<Consignment> findByStatus(ConsignmentStatus dispatched);

    List<Consignment> findByStatusAndLocationId(ConsignmentStatus status, Long locationId);

    /**
     * Takes the statuses as an array; Spring Data binds it to the IN clause just as it would a
     * list.
     */
    List<Consignment> findByLocationIdAndStatusIn(Long locationId, ConsignmentStatus[] statuses);

    List<Consignment> findByPickupIdIn(List<Long> pickupIds);

    /**
     * Narrows the pickup-id IN match to a single client entity.
     */
    List<Consignment> findByPickupIdInAndClient(List<Long> pickupIds, Client client);

    List<Consignment> findByPickupIdInAndStatusIn(List<Long> pickupIds, List<ConsignmentStatus> status);

    List<Consignment> findByPickupId(Long pickupId);

    List<Consignment> findByLocationIdIn(List<Long> locationIds);

    List<Consignment> findByToPinCodeInAndStatus(List<String> toPinCodes, ConsignmentStatus consignmentStatus);

    List<Consignment> findByToPinCodeInAndStatusIn(List<String> toPinCodes, List<ConsignmentStatus> statuses);

    List<Consignment> findByToPinCodeInAndCreatedAtGreaterThan(List<String> toPinCodes, DateTime createdAt);

    List<Consignment> findByDrsIdIn(List<Long> drsIds);

    List<Consignment> findByDrsIdInAndCreatedAtGreaterThan(List<Long> drsIds, DateTime createdAt);

    List<Consignment> findByLocationIdAndToPinCodeIn(Long locationId, List<String> toPinCodes);

    List<Consignment> findByLocationIdAndStatus(Long locationId, ConsignmentStatus readyForDelivery);

    /**
     * Same as findByLocationIdAndStatus, with the destination pin code additionally restricted to
     * the given list.
     */
    List<Consignment> findByLocationIdAndStatusAndToPinCodeIn(Long locationId, ConsignmentStatus readyForDelivery,
        List<String> toPinCodes);

    List<Consignment> findByDrsIdInAndStatusIn(List<Long> drsId, List<ConsignmentStatus> statuses);

    List<Consignment> findByFromIdAndStatusIn(Long fromId, ConsignmentStatus[] statuses);

    /**
     * As with the address query above, the parentheses apply the status and isActive filters to
     * both the fromId branch and the locationId branch.
     */
    @Query("SELECT C FROM Consignment C WHERE (C.fromId = :fromId OR C.locationId = :locationId) " +
        "AND C.status IN :statuses AND C.isActive = 1")
    List<Consignment> findByFromIdOrLocationIdAndStatusIn(@Param(value = "fromId") Long fromId,
        @Param(value = "locationId")Long locationId, @Param(value = "statuses") ConsignmentStatus[] statuses);

    /**
     * Counts QC-pending pickup consignments, with ?1 bound to both from_location_id and
     * location_id. A row counts when either weight is missing or collected_documents does not begin with
     * required_documents. Because required_documents is used as a LIKE prefix, any % or _ in it
     * acts as a wildcard. A NULL there makes concat return NULL, so that branch never matches.
     */
    @Query(value = "SELECT count(*) FROM consignment AS C WHERE (C.from_location_id = ?1 OR C.location_id = ?1) AND C.status IN (?2) AND C.pick_up_id IS NOT NULL " +
            "AND C.is_active = 1 AND C.created_at>?3 AND (C.actual_weight IS NULL OR C.invoice_weight IS NULL OR " +
            "C.collected_documents not like concat(C.required_documents,'%'))",nativeQuery = true)
    Integer findByFromOrLocationAndStatusInAndQcPending(Long id, List<String> statuses, Long fromTime);

    /**
     * Plain OR over the three location columns, with no status or time filter. A consignment
     * matches if any one of its three ids equals the corresponding argument.
     */
    List<Consignment> findByLocationIdOrFromIdOrToId(Long locationId, Long fromId, Long toId);

    /**
     * Parsed as three And groups joined by Or, each pairing one location column with its own
     * createdAt lower bound.
     */
    List<Consignment> findByLocationIdAndCreatedAtGreaterThanOrFromIdAndCreatedAtGreaterThanOrToIdAndCreatedAtGreaterThan(
        Long locationId, DateTime locationCreated, Long fromId, DateTime fromCreated, Long toId,
        DateTime toCreated);

    /**
     * OR of the two IN conditions, so a consignment qualifies through either its pickup or its
     * client alone.
     */
    List<Consignment> findByPickupIdInOrClientIn(List<Long> pickupIds, List<Client> clients);

    List<Consignment> findByClientId(Long clientId);

    List<Consignment> findByHealthIn(List<ConsignmentHealth> health);

    /**
     * Native SQL with an added is_active filter. This means it can return fewer rows than a
     * derived PickupIdNotNull query would.
     */
    @Query(value = "select * from consignment where pick_up_id is not null and is_active = 1", nativeQuery = true)
    List<Consignment> findByPickupIdNotNull();

    /**
     * Finds consignments for one client, route and pickup-time window that carry the given
     * scheduledConsignmentId and are not yet mapped to another consignment. The time window is
     * inclusive at both ends.
     */
    List<Consignment> findByClientAndFromPinCodeAndToPinCodeAndScheduledPickupTimeBetweenAndScheduledConsignmentIdAndMappedToConsignmentIdNull(
        Client client, String fromPinCode, String toPinCode, DateTime scheduledPickupTimeFrom,
        DateTime scheduledPickupTimeTo, Long scheduledConsignmentId);

    /**
     * Same match as the pin-code variant above, but the route is identified by from and to
     * location ids.
     */
    List<Consignment> findByClientAndFromIdAndToIdAndScheduledPickupTimeBetweenAndScheduledConsignmentIdAndMappedToConsignmentIdNull(
        Client client, Long from, Long to, DateTime scheduledPickupTimeFrom, DateTime scheduledPickupTimeTo,
        Long scheduledConsignmentId);

    /**
     * Same route and window filter as above, but accepts any non-null scheduledConsignmentId
     * instead of a specific one.
     */
    List<Consignment> findByClientAndFromPinCodeAndToPinCodeAndScheduledPickupTimeBetweenAndScheduledConsignmentIdNotNullAndMappedToConsignmentIdNull(
        Client client, String fromPinCode, String toPinCode, DateTime scheduledPickupTimeFrom,
        DateTime scheduledPickupTimeTo);

    /**
     * Location-id form of the preceding query, again accepting any non-null scheduledConsignmentId
     * that is still unmapped.
     */
    List<Consignment> findByClientAndFromIdAndToIdAndScheduledPickupTimeBetweenAndScheduledConsignmentIdNotNullAndMappedToConsignmentIdNull(
        Client client, Long from, Long to, DateTime scheduledPickupTimeFrom, DateTime scheduledPickupTimeTo);

    /**
     * Single result, so more than one matching row makes Spring Data throw instead of picking one.
     */
    Consignment findByPickupIdAndScheduledConsignmentId(Long pickupId, Long scheduledConsignmentId);

    Consignment findByPickupIdAndScheduledConsignmentIdNotNull(Long pickupId);

    @Modifying
    @Query(value = "update consignment SET health=?,health_reason=? where id=? and is_active = 1", nativeQuery = true)
    void updateHealth(String health, String healthReason, Long id);

    /**
     * Explicit grouping again: status and isActive apply whether the row matched by pickup id or
     * by client.
     */
    @Query("SELECT C FROM Consignment C WHERE (C.pickupId IN :pickupids OR " +
        "C.client IN :client) AND C.status IN :statuses AND C.isActive = 1")
    List<Consignment> findByStatusInAndPickupIdInOrClientIn(@Param("statuses") List<ConsignmentStatus> statuses,
        @Param("pickupids") List<Long> pickupIds, @Param("client") List<Client> clients);

    /**
     * Selects only the cnote column. It returns null when no consignment has the id.
     */
    @Query("SELECT c.cnote FROM Consignment c WHERE c.id = :consignmentId")
    String findCnoteById(@Param("consignmentId") Long id);

    /**
     * Returns active rows that carry a scheduled consignment id, are not mapped to another
     * consignment, and are not DELIVERED. The same scheduled-but-unmapped pattern drives the
     * scheduled lookups above.
     */
    @Query(value = "select c.* from consignment c where c.scheduled_consignment_id is not null and " +
        "c.mapped_to_consignment_id is null and c.status <> 'DELIVERED' and c.is_active = 1", nativeQuery = true)
    List<Consignment> getAllDummyCnotes();

    List<Consignment> findByCreatedAtGreaterThan(DateTime createdAt);

    /**
     * Single-result lookup. The pickup time must equal the stored value exactly.
     */
    Consignment findByScheduledConsignmentIdAndScheduledPickupTime(Long scheduledConsignmentId,
        DateTime scheduledPickupDate);

    List<Consignment> findByCreatedAtBetween(DateTime startTime, DateTime endTime);

    List<Consignment> findByLocationIdAndCompletionStatus(Long locationId,
            ConsignmentCompletionStatus consignmentCompletionStatus);

    /**
     * All three conditions must hold; the qcCheck Boolean is matched as an equality.
     */
    List<Consignment> findByCompletionStatusAndIdInAndQcCheck(ConsignmentCompletionStatus consignmentCompletionStatus,
            List<Long> ids, Boolean qcCheck);

    List<Consignment> findByLocationIdInAndStatusIn(List<Long> locationIds,
            List<ConsignmentStatus> consignmentCompletionStatuses);

    /**
     * Returns one [status, count] pair per status for DRS consignments mapped to the user,
     * skipping rows that have a scheduled consignment id. Open consignments are always counted.
     * DELIVERED and UNDELIVERED ones count only if last_updated_at is after timeMillis. For
     * example, a DELIVERED row updated before that cutoff is dropped, while one updated after it
     * adds 1 to the DELIVERED count.
     */
    @Query(value = "SELECT c_status AS status, count(c_id) AS count FROM (SELECT TPM.user_id AS user_id, CN.id AS " +
            "c_id, CN.status AS c_status, from_unixtime(CN.delivery_date_time/1000) AS c_delivery_date FROM " +
            "consignment AS CN inner join transportation_partner_mapping AS TPM ON CN.drs_id=TPM.transportation_id " +
            "AND TPM.transportation_type = \'DRS\' AND TPM.user_id = :id AND CN.scheduled_consignment_id is NULL " +
            "AND ( CN.status NOT IN (\'DELIVERED\',\'UNDELIVERED\') OR (CN.last_updated_at > :timeMillis))) MASTER GROUP BY user_id,c_status;", nativeQuery = true)
    List<Object[]> findConsignmentCountWithDeliveryStatusByUserId(@Param(value = "id") Long userId, @Param(value = "timeMillis") Long timeMillis);


    /**
     * Business-partner variant of the count above, matching on partner_id with partner_type
     * BUSINESS_PARTNER. Grouping stays by user_id and status, so a partner with two mapped users
     * can return two rows for the same status, and the caller has to add them together.
     */
    @Query(value = "SELECT c_status AS status, count(c_id) AS count FROM (SELECT TPM.user_id AS user_id, CN.id AS " +
            "c_id, CN.status AS c_status, from_unixtime(CN.delivery_date_time/1000) AS c_delivery_date FROM " +
            "consignment AS CN inner join transportation_partner_mapping AS TPM ON CN.drs_id=TPM.transportation_id " +
            "AND TPM.transportation_type = \'DRS\' AND TPM.partner_type = \'BUSINESS_PARTNER\' AND TPM.partner_id = :id " +
            "AND CN.scheduled_consignment_id is NULL AND ( CN.status NOT IN (\'DELIVERED\',\'UNDELIVERED\') OR (CN.last_updated_at > :timeMillis))) MASTER GROUP BY user_id,c_status;", nativeQuery = true)
    List<Object[]> findConsignmentCountWithDeliveryStatusByBPId(@Param(value = "id") Long id, @Param(value = "timeMillis") Long timeMillis);

    /**
     * Both queries use the same filter, created_at strictly after start with no pickup. There is
     * no is_active condition, so inactive rows are included.
     */
    @Query(value = "SELECT C.* FROM consignment AS C WHERE C.created_by_id = :id AND C.created_at > :start AND C.pick_up_id IS NULL", nativeQuery = true)
    List<Consignment> findByCreatedByIdAndCreatedAtGreaterThanAndPickupNull(@Param(value = "id") Long createdBy, @Param(value = "start") Long start);

    /**
     * Count form of the list query above; it returns the number of rows rather than loading the
     * entities.
     */
    @Query(value = "SELECT count(*) FROM consignment AS C WHERE C.created_by_id = :id AND C.created_at > :start AND C.pick_up_id IS NULL", nativeQuery = true)
    Integer findCountByCreatedByIdAndCreatedAtGreaterThanAndPickupNull(@Param(value = "id") Long createdBy, @Param(value = "start") Long start);

    List<Consignment> findByLocationIdInAndStatusInAndCreatedAtGreaterThan(List<Long> ids, List<ConsignmentStatus> consignmentStatuses, DateTime createdAt);

    /**
     * The caller supplies the full LIKE pattern, including any % wildcards. Among active matches
     * it returns only the highest id, meaning the most recently inserted row.
     */
    @Query(value = "SELECT * FROM consignment WHERE cnote LIKE ?1 AND location_id = ?2 AND status = ?3 AND is_active = 1 ORDER BY id DESC LIMIT 1", nativeQuery = true)
    Consignment findConsignmentByCnoteLikeAndLocationAndStatus(String cnote, Long locationId, String status);

    /**
     * Inclusive createdAt bound and no isActive filter.
     * findIdByStatusNotInAndCreatedAfterAndActive below adds that filter.
     */
    @Query("SELECT C.id FROM Consignment C where C.status not in (:statuses) and C.createdAt>=:createdAfter")
    List<Long> findIdByStatusNotInAndCreatedAfter(@Param("statuses") List<ConsignmentStatus> statuses,
                                                @Param("createdAfter") DateTime createdAfter);

    /**
     * For each consignment, the inner query takes the highest-id REACHED schedule row at the
     * location. The outer query orders those rows by arrival time and pages them with MySQL LIMIT
     * offset, size; for example, offset 20 and size 10 return the 21st to 30th ids. MySQL BIGINT
     * ids come back as BigInteger.
     */
    @Query(value = "SELECT CS.consignment_id  from consignment_schedule CS where CS.id in (select max(C.id) from consignment_schedule C where C.location_id = :locId and C.plan_status = 'REACHED' group by C.consignment_id ) order by CS.arrival_scheduled_time LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsSortedByArrivalScheduledTime(@Param("locId") long pickupLocationId,
        @Param("offset") int offset, @Param("size") int size);

    /**
     * Same latest-row selection as above, but for NOT_REACHED plans, and without an ORDER BY
     * clause.
     */
    @Query(value = "SELECT CS.consignment_id  from consignment_schedule CS where CS.id in (select max(C.id) from consignment_schedule C where C.location_id = :locId and C.plan_status = 'NOT_REACHED' group by C.consignment_id) LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsInTransitToLocationId(@Param("locId") long locationId, @Param(
        "offset") int offset, @Param("size") int size);

    /**
     * Differs from the in-transit query above only in ordering, which is by arrival time
     * ascending.
     */
    @Query(value = "SELECT CS.consignment_id  from consignment_schedule CS where CS.id in (select max(C.id) from consignment_schedule C where C.location_id = :locId and C.plan_status = 'NOT_REACHED' group by C.consignment_id ) order by CS.arrival_scheduled_time LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsSortedByArrivalScheduledTimeAscInTransitToLocationId(@Param("locId") long locationId,
        @Param("offset") int offset, @Param("size") int size);

    /**
     * Same as the ascending variant, with arrival time sorted descending.
     */
    @Query(value = "SELECT CS.consignment_id  from consignment_schedule CS where CS.id in (select max(C.id) from consignment_schedule C where C.location_id = :locId and C.plan_status = 'NOT_REACHED' group by C.consignment_id ) order by CS.arrival_scheduled_time desc LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsSortedByArrivalScheduledTimeDescInTransitToLocationId(@Param("locId") long locationId,
        @Param("offset") int offset, @Param("size") int size);

    /**
     * Self-join of consecutive schedule stops: CS1 is the stop at currentLoc and CS2 is the next
     * sequence at nextLoc. For example, sequence 3 at A marked REACHED followed by sequence 4 at B
     * marked NOT_REACHED matches currentLoc A and nextLoc B. SHORTAGE, DAMAGED and PILFERAGE
     * consignments are excluded.
     */
    @Query(value = "SELECT CS1.consignment_id from consignment_schedule CS1, consignment_schedule CS2 , consignment C where CS1.consignment_id = CS2.consignment_id AND C.id = CS1.consignment_id AND C.status not in ('SHORTAGE','DAMAGED','PILFERAGE') AND CS1.is_active= 1 AND CS2.is_active = 1 AND CS1.location_id = :currentLoc AND CS1.sequence+1 = CS2.sequence AND CS2.location_id = :nextLoc AND CS1.plan_status = 'REACHED' AND CS2.plan_status = 'NOT_REACHED' AND CS1.location_type = 'LOCATION' AND CS2.location_type = 'LOCATION' LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsInLocationAndMovingToLocation(@Param("currentLoc") long currentLocationId,
        @Param("nextLoc") long nextLocationId, @Param("offset") int offset, @Param("size") int size);

    /**
     * Same consecutive-stop join, but with no plan-status or consignment-status filter and no
     * paging, so it returns every consignment routed from one location directly to the other.
     */
    @Query(value = "SELECT CS1.consignment_id from consignment_schedule CS1, consignment_schedule CS2 where CS1.consignment_id = CS2.consignment_id AND CS1.is_active= 1 AND CS2.is_active = 1 AND CS1.location_id = :currentLoc AND CS1.sequence+1 = CS2.sequence AND CS2.location_id = :nextLoc AND CS1.location_type = 'LOCATION' AND CS2.location_type = 'LOCATION'", nativeQuery = true)
    List<BigInteger> findIdsFromLocationAndToLocation(@Param("currentLoc") long currentLocationId,
        @Param("nextLoc") long nextLocationId);

    /**
     * Both stops are NOT_REACHED, so this selects consignments that have not yet arrived at
     * currentLoc and will go on to nextLoc. Results are ordered by scheduled arrival at
     * currentLoc.
     */
    @Query(value = "SELECT CS1.consignment_id from consignment_schedule CS1, consignment_schedule CS2 , consignment C where CS1.consignment_id = CS2.consignment_id AND C.id = CS1.consignment_id AND C.status not in ('SHORTAGE','DAMAGED','PILFERAGE') AND CS1.is_active= 1 AND CS2.is_active = 1 AND CS1.location_id = :currentLoc AND CS1.sequence+1 = CS2.sequence AND CS2.location_id = :nextLoc AND CS1.plan_status = 'NOT_REACHED' AND CS2.plan_status = 'NOT_REACHED' AND CS1.location_type = 'LOCATION' AND CS2.location_type = 'LOCATION' ORDER BY CS1.arrival_scheduled_time LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findPaginatedIdsMovingToLocation1AndLocation2(@Param("currentLoc") long currentLocationId,
                                                                 @Param("nextLoc") long nextLocationId, @Param("offset") int offset, @Param("size") int size);

    /**
     * Like the REACHED or NOT_REACHED pair query above, but admits only consignments whose status
     * is READY_FOR_DF.
     */
    @Query(value = "SELECT CS1.consignment_id from consignment_schedule CS1, consignment_schedule CS2 , consignment C where CS1.consignment_id = CS2.consignment_id AND C.id = CS1.consignment_id AND C.status = 'READY_FOR_DF' AND CS1.is_active= 1 AND CS2.is_active = 1 AND CS1.location_id = :currentLoc AND CS1.sequence+1 = CS2.sequence AND CS2.location_id = :nextLoc AND CS1.plan_status = 'REACHED' AND CS2.plan_status = 'NOT_REACHED' AND CS1.location_type = 'LOCATION' AND CS2.location_type = 'LOCATION' ORDER BY CS1.arrival_scheduled_time LIMIT :offset, :size", nativeQuery = true)
    List<BigInteger> findReadyPaginatedIdsMovingToLocation1AndLocation2(@Param("currentLoc") long currentLocationId,
                                                                 @Param("nextLoc") long nextLocationId, @Param("offset") int offset, @Param("size") int size);

    @Query(value = "SELECT c.id from consignment c where c.dho_id = :deliveryHandoverId and c.is_active = 1", nativeQuery = true)
    List<BigInteger> findIdsByDhoId(@Param("deliveryHandoverId") long deliveryHandoverId);

    @Query(value = "SELECT c.* from consignment c where c.dho_id = :deliveryHandoverId and c.is_active = 1", nativeQuery = true)
    List<Consignment> findByDhoId(@Param("deliveryHandoverId") long deliveryHandoverId);

    /**
     * Filters on the raw dho_id column and skips inactive rows.
     */
    @Query(value = "SELECT c.* from consignment c where c.dho_id in :deliveryHandoverIds and c.is_active = 1", nativeQuery = true)
    List<Consignment> findByDeliveryHandoverIdIn(@Param("deliveryHandoverIds") List<Long> deliveryHandoverIdList);

    /**
     * Returns the listed consignments that have no delivery handover and are not in any of the
     * excluded statuses.
     */
    List<Consignment> findByIdInAndStatusNotInAndDeliveryHandoverIsNull(List<Long> parentIdList,
        List<ConsignmentStatus> consignmentStatuses);

    /**
     * Filters on the current location_id column. There is no is_active condition, so inactive rows
     * are included.
     */
    @Query(value = "SELECT C.* from consignment C where C.dho_id = :dhoId and C.location_id = :locationId", nativeQuery = true)
    List<Consignment> findByDhoIdAndFromLocation(@Param("dhoId") Long dhoId,
        @Param("locationId") Long locationId);

    /**
     * Bulk UPDATE statements like this one and the ones below write rows directly. Consignment
     * entities already loaded in the persistence context keep their old values until they are
     * reloaded.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE consignment c SET bp_trip_id=?1 WHERE c.id IN ?2", nativeQuery = true)
    void updateBpTripId(Long tripId, List<Long> ids);

    /**
     * The caller supplies the LIKE pattern. Inactive rows are included.
     */
    @Query(value = "SELECT * FROM consignment WHERE cnote LIKE ?1", nativeQuery = true)
    List<Consignment> findConsignmentsByCnoteLike(String cnote);

    @Transactional
    @Modifying
    @Query(value = "UPDATE consignment c SET c.status=?1 WHERE c.id IN ?2", nativeQuery = true)
    void updateConsignmentStatus(String status, List<Long> ids);

    @Transactional
    @Modifying
    @Query(value = "UPDATE consignment c SET c.location_id=?1 WHERE c.id IN ?2", nativeQuery = true)
    void updateConsignmentLocation(Long locationId, List<Long> ids);

    @Transactional
    @Modifying
    @Query(value = "UPDATE consignment c SET c.pick_up_id=?1 WHERE c.id IN ?2", nativeQuery = true)
    void updateConsignmentPickupId(Long pickupId, List<Long> ids);

    /**
     * Returns only the cnotes that exist; unknown cnotes are simply absent from the result.
     */
    List<Consignment> findByCnoteIn(List<String> cnotes);

    /**
     * Sets qc_check on one row, regardless of whether it is active.
     */
    @Transactional
    @Modifying
    @Query(value = "UPDATE consignment c SET c.qc_check=?1 WHERE c.id = ?2", nativeQuery = true)
    void markQCPending(Boolean qcCheck, Long id);


    /**
     * Counts rows in any of the pickups whose status is not DELETED, including inactive rows.
     */
    @Query(value = "select count(id) from consignment where pick_up_id in ?1 and status != 'DELETED'", nativeQuery = true)
    Long getAllConsignmentsCountForPickupsIds(List<Long> pickupIds);

    /**
     * Returns the newest row by id that has a pickup for this phone and pin code, or null if there
     * is none.
     */
    @Query(value = "select C.* from consignment C where C.consignee_phone = ?1 and C.to_pin_code = ?2 and C.pick_up_id is not null order by id desc limit 1", nativeQuery = true)
    Consignment findTop1ByConsigneePhoneAndToPinCode(String consigneePhone, String pincode);

    @Query("SELECT C.id FROM Consignment C where C.drsId in (:drsIds) and C.status in (:statuses)")
    List<Long> findIdByDrsIdInAndStatusIn(@Param("drsIds") List<Long> drsIds,
                                               @Param("statuses") List<ConsignmentStatus> status);

    /**
     * Reads the raw column as a Long. updatePromisedDeliveryDateTime below writes the same field
     * through the entity's DateTime mapping instead.
     */
    @Query(value = "SELECT C.promised_delivery_date_time FROM consignment C where C.cnote = ?1", nativeQuery = true)
    Long findPromisedDeliveryTimeByCnote(String cnote);

    /**
     * JPQL bulk update of one row by id, with no is_active check.
     */
    @Transactional
    @Modifying
    @Query("UPDATE Consignment C SET C.promisedDeliveryDateTime=:date where C.id=:id")
    void updatePromisedDeliveryDateTime(@Param("date")DateTime date, @Param("id")Long id);

    @Query("SELECT C.id FROM Consignment C where C.status in (:statuses) and C.locationId=:locationId and C.createdAt>=:time")
    List<Long> findIdByStatusInAndLocationAndCreatedAfter(@Param("statuses")List<ConsignmentStatus> statuses,
                                                      @Param("locationId")Long locationId,@Param("time")DateTime time);

    /**
     * Keeps only active ids that have no scheduled consignment id, so rows returned by
     * getAllDummyCnotes are excluded.
     */
    @Query(nativeQuery = true, value = "select C.id from consignment C where C.id in (:ids) and C.is_active = 1 and C.scheduled_consignment_id is null")
    List<BigInteger> findIdByIdInAndNotDummyAndActive(@Param("ids") Collection<Long> cnoteIds);

    /**
     * Returns null when no row has the cnote.
     */
    @Query(nativeQuery = true, value = "SELECT c.id FROM consignment c WHERE c.cnote = :cnote")
    BigInteger findIdByCnote(@Param("cnote")String cnote);

    /**
     * Matches active cnotes made of the argument followed by a hyphen. For example, ABC matches
     * ABC-1 but not ABC itself or ABCD. Any % or _ in the argument acts as a wildcard.
     */
    @Query(nativeQuery = true, value = "SELECT C.* from consignment C where is_active =1 and C.cnote like concat(?1 , '-%')")
    List<Consignment> getChildCnotes(String cnote);

    /**
     * The status is bound as its stored string, and only active rows are returned.
     */
    @Query(nativeQuery = true, value = "SELECT C.* FROM consignment C where C.status  = :status and C.id in :ids and C.is_active = 1")
    List<Consignment> findByIdInAndStatus(@Param("ids") List<Long> ids, @Param("status") String status);

    List<Consignment> findByIdInAndStatusAndDeliveryHandoverIsNull(List<Long> consignmentIds,
        ConsignmentStatus consignmentStatus);

    List<Consignment> findByDeliveryHandoverAndStatusIn(DeliveryHandover deliveryHandover,
        List<ConsignmentStatus> statuses);

    /**
     * Returns the consignments in the handover whose schedule row at the location is LEFT, or
     * which are READY_FOR_DF. There is no DISTINCT, so a consignment with several matching
     * schedule rows is returned more than once.
     */
    @Query(value = "SELECT C.id from consignment_schedule CS1, consignment C where CS1.consignment_id = C.id AND CS1.is_active= 1 AND C.is_active = 1 AND CS1.location_id = :locationId AND CS1.location_type = 'LOCATION' AND (CS1.plan_status = 'LEFT' OR C.status = 'READY_FOR_DF') AND C.dho_id = :dhoId", nativeQuery = true)
    List<BigInteger> getNonUnplannableConsignmentsForDho(@Param("dhoId") long dhoId, @Param("locationId") long locationId);

    /**
     * Finds consecutive schedule stops at the same location, where the first departs on the given
     * trip and both stops have the given plan status. It returns the consignment ids.
     */
    @Query(value = "SELECT CS1.consignment_id from consignment_schedule CS1, consignment_schedule CS2 where CS2.consignment_id = CS1.consignment_id AND CS2.sequence = CS1.sequence + 1 AND CS1.is_active= 1 AND CS2.is_active= 1 AND CS1.location_id = CS2.location_id AND CS1.departure_trip_id = :tripId AND CS1.departure_trip_type = :tripType AND CS1.plan_status = :planStatus AND CS2.plan_status = :planStatus AND CS1.location_type = 'LOCATION' AND CS2.location_type = 'LOCATION'",
            nativeQuery = true)
    List<BigInteger> getConsignmentIdsTransferredToFranchise(@Param("tripId") Long tripId, @Param("tripType") String tripType, @Param("planStatus") String planStatus);

    /**
     * Only cnotes exactly 10 characters long are considered. There is no DISTINCT, so an address
     * reused across consignments appears once per consignment.
     */
    @Query(value = "SELECT C.consignor_client_address_id FROM consignment C where C.address_added_by_id = ?1 and C.client_id=?2 and C.created_at>?3 and char_length(C.cnote)=10",nativeQuery = true)
    List<BigInteger> findRecentConsignorAddressOfUser(Long id, Long clientId, Long creationTime);

    /**
     * Consignee-side twin of the query above, with the same 10-character cnote filter and the same
     * repeats.
     */
    @Query(value = "SELECT C.consignee_client_address_id FROM consignment C where C.address_added_by_id = ?1 and C.client_id=?2 and C.created_at>?3 and char_length(C.cnote)=10",nativeQuery = true)
    List<BigInteger> findRecentConsigneeAddressOfUser(Long id, Long clientId, Long creationTime);


    /**
     * Same as findIdByStatusNotInAndCreatedAfter, but restricted to active rows.
     */
    @Query("SELECT C.id FROM Consignment C where C.status not in (:statuses) and C.createdAt>=:createdAfter and C.isActive = 1")
    List<Long> findIdByStatusNotInAndCreatedAfterAndActive(@Param("statuses") List<ConsignmentStatus> statuses,
                                         @Param("createdAfter") DateTime createdAfter);

}
