/*
 * Queries pickups for listing, assignment, status counts and suggestions. Derived finders filter
 * on PickupStatus enums, while native SQL takes status names as strings and compares numeric
 * created_at and last_updated_at columns against Long times with strict inequalities. Some native
 * queries join consignment to pickup on pick_up_id to map run sheets or pickups to cnotes. Others
 * rank one creator's past addresses, weight ranges and time slots by how often they occur.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.PickupStatus;
import com.dortavik.zoomsaas.common.model.Pickup;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface PickupRepository extends CrudRepository<Pickup, Long> {

    List<Pickup> findByUserAndPickupStatusIn(User user, List<PickupStatus> status);

    /**
     * Same as the finder above, but keeps only pickups whose lastUpdatedAt is strictly after the
     * given DateTime.
     */
    List<Pickup> findByUserAndPickupStatusInAndLastUpdatedAtGreaterThan(User user,
        List<PickupStatus> status, DateTime time);

    List<Pickup> findByBusinessPartnerAndPickupStatusIn(BusinessPartner businessPartner,
        List<PickupStatus> status);

    List<Pickup> findByPickupStatusIn(List<PickupStatus> statuses);

    /**
     * Statuses are passed as the stored status strings, not PickupStatus values. Because
     * created_at must be strictly greater than time, a pickup created exactly at time is left out.
     */
    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id IN ?1 and P.status IN ?2 and P"
        + ".created_at > ?3")
    List<Pickup> findByLocationsAndPickupStatusInAndTimeIn(List<Long> locations,
        List<String> statuses,
        Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id = ?1 and P.status IN ?2 and P"
        + ".created_at> ?3")
    List<Pickup> findByLocationAndPickupStatusInAndTimeIn(Long location,
        List<String> statuses,
        Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id = ?1 and P.created_at> ?2")
    List<Pickup> findByLocationAndTimeIn(Long location, Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.business_partner_id = ?1 and P.status IN ?2 "
        + "and P.created_at> ?3")
    List<Pickup> findByBusinessPartnerAndPickupStatusInAndTimeIn(Long businessPartnerId,
        List<String> statuses,
        Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.business_partner_id = ?1 and P.created_at> ?2")
    List<Pickup> findByBusinessPartnerAndTimeIn(Long businessPartnerId, Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.user_id = ?1 and P.status IN ?2 and P"
        + ".created_at> ?3")
    List<Pickup> findByUserAndPickupStatusInAndTimeIn(Long user, List<String> statuses, Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.user_id = ?1 and P.created_at> ?2")
    List<Pickup> findByUserAndTimeIn(Long user, Long time);

    List<Pickup> findByClientAddressIn(List<ClientAddress> clientAddresses);

    List<Pickup> findByClientAddressAndPickupStatusIn(ClientAddress clientAddress, List<PickupStatus> statuses);

    /**
     * Redeclared so callers get a List instead of the Iterable that CrudRepository declares.
     */
    @Override
    List<Pickup> findAll();

    List<Pickup> findByPickupStatusInOrderByCreatedAtDesc(List<PickupStatus> statuses);

    /**
     * All four values must match exactly, including the pickup date DateTime and the time slot
     * text.
     */
    List<Pickup> findByPickupDateAndPickupTimeSlotAndClientAddressAndScheduledConsignmentId(DateTime pickupDate,
        String timeSlot,
        ClientAddress clientAddress, Long scheduledConsignmentId);

    List<Pickup> findByPickupStatusInAndClientAddressIn(List<PickupStatus> statuses,
        List<ClientAddress> clientAddresses);

    List<Pickup> findByLocationId(Long locationId);

    List<Pickup> findByLocationIdAndPickupStatusIn(Long locationId, List<PickupStatus> statuses);

    /**
     * Returns pickups at the location with no user that either have no business partner or were
     * last updated before time. With time 600, a partnered pickup updated at 500 qualifies and one
     * updated at 700 does not. Neither business partner nor user is a parameter.
     */
    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id = :location AND P.user_id is null AND (P.business_partner_id is null OR "
        + " P.last_updated_at < :time)")
    List<Pickup> findByLocationAndBusinessPartnerAndUserAndTime(@Param("location") Long location, @Param("time") Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id = :location AND P.user_id is "
        + "null AND (P.business_partner_id is null OR  P.last_updated_at < :time) AND P.client_code = :clientCode")
    List<Pickup> findByLocationAndBusinessPartnerAndUserAndClientCodeAndTime(@Param("location") Long location,
        @Param("clientCode") String clientCode,
        @Param("time") Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id IN :locations AND P.user_id is "
        + "null AND (P.business_partner_id is null OR  P.last_updated_at < :time)")
    List<Pickup> findByLocationInAndBusinessPartnerAndUserAndTime(@Param("locations") List<Long> location,
        @Param("time") Long time);

    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.location_id IN :locations AND P.user_id is "
        + "null AND (P.business_partner_id is null OR P.last_updated_at < :time) AND P.client_code = :clientCode")
    List<Pickup> findByLocationInAndBusinessPartnerAndUserAndClientCodeAndTime(@Param("locations") List<Long> location,
        @Param("clientCode") String clientCode,
        @Param("time") Long time);

    List<Pickup> findByBusinessPartnerAndUserIsNull(BusinessPartner businessPartner);

    List<Pickup> findByBusinessPartnerAndClientCodeAndUserIsNull(BusinessPartner businessPartner, String clientCode);

    /**
     * Returns one [status, count] row per status for the user's pickups. A pickup is counted if it
     * is not COMPLETE, DECLINED or UNSUCCESSFUL, or if it was last updated after timeMillis.
     */
    @Query(nativeQuery = true, value = "SELECT P.status AS status, count(P.id) from pickup AS P WHERE P.user_id=:id AND (P.status NOT IN ('COMPLETE','DECLINED','UNSUCCESSFUL') OR " +
        "P.last_updated_at > :timeMillis) GROUP BY P.status;")
    List<Object[]> findPickupCountWithStatusByUserId(@Param("id") Long id, @Param("timeMillis") Long timeMillis);

    /**
     * Differs from the count above in two ways: only pickups without a prs_id are counted, and
     * UNSUCCESSFUL is not excluded, so unsuccessful pickups are counted whatever their update
     * time.
     */
    @Query(nativeQuery = true, value = "SELECT P.status AS status, count(P.id) from pickup AS P WHERE P.prs_id is null and P.user_id=:id AND (P.status NOT IN " +
        "('COMPLETE','DECLINED') OR " +
        "P.last_updated_at > :timeMillis) GROUP BY P.status;")
    List<Object[]> findPickupCountWithStatusByUserIdAndPRSIsNull(@Param("id") Long id, @Param("timeMillis") Long timeMillis);

    List<Pickup> findByIsRecurring(int isRecurring);

    @Query(nativeQuery = true, value = "SELECT P.* from pickup AS P WHERE P.location_id IN :locations")
    List<Pickup> findByLocationsIn(@Param("locations") List<Long> locations);

    /**
     * The placeholders are out of parameter order: ?3 (fromDate) is the lower bound and ?2
     * (toDate) the upper bound on cut_off_time, and both are exclusive. With fromDate 100 and
     * toDate 200, a cut-off of 150 is included and 100 or 200 is not.
     */
    @Query(nativeQuery = true, value = "SELECT * from pickup AS P WHERE P.location_id IN ?1 and P.cut_off_time > ?3 and P.cut_off_time < ?2")
    List<Pickup> findPickupsForExpectedConsignments(List<Long> locations, Long toDate, Long fromDate);

    /**
     * Joins consignment to pickup on pick_up_id and returns one [prsId, cnote] row per
     * consignment. Run sheets whose pickups have no consignments give no rows.
     */
    @Query(nativeQuery = true, value = "SELECT P.prs_id AS prsId, C.cnote  AS cnote FROM consignment AS C, pickup AS P where C.pick_up_id = P.id AND P.prs_id IN "
        + "(:prsIds);")
    List<Object[]> findCnoteByPrs(@Param("prsIds") List<Long> prsIds);

    @Query(nativeQuery = true, value = "SELECT P.id AS prqId, C.cnote  AS cnote FROM consignment AS C, pickup AS P where C.pick_up_id = P.id AND P.id IN "
        + "(:prqIds);")
    List<Object[]> findCnoteByPrq(@Param("prqIds") List<Long> prqIds);

    /**
     * Id-only counterparts of the location, business partner and user time queries above, with the
     * same strict created_at bound.
     */
    @Query(nativeQuery = true, value = "SELECT P.id FROM pickup P where P.location_id = ?1 and P.created_at> ?2")
    List<Long> getIdsByLocationAndTimeIn(Long location, Long time);

    @Query(nativeQuery = true, value = "SELECT P.id FROM pickup P where P.business_partner_id = ?1 and P.created_at> " +
        "?2")
    List<Long> getIdsByBusinessPartnerAndTimeIn(Long businessPartnerId, Long time);

    @Query(nativeQuery = true, value = "SELECT P.id FROM pickup P where P.user_id = ?1 and P.created_at> ?2")
    List<Long> getIdsByUserAndTimeIn(Long user, Long time);


    List<Pickup> findByIdIn(List<Long> ids);


    /**
     * Reads from the table qualified by the dortavik_zoom schema, not the connection's default
     * schema. Addresses repeat once per pickup and may be null.
     */
    @Query(nativeQuery = true, value = "SELECT P.client_address_id FROM dortavik_zoom.pickup P " +
        "where P.created_by_id = ?1 and P.created_at> ?2")
    List<BigInteger> findRecentAddressOfUser(Long id, Long time);

    /**
     * This derived query binds by position: the String named pickupDateTime fills PickupTimeSlot
     * and day fills PickupDate, so arguments follow the method name, not the parameter names.
     */
    List<Pickup> getPickupRequestsByPickupStatusAndPickupTimeSlotAndPickupDate(PickupStatus pickupStatus, String pickupDateTime, DateTime day);

    /**
     * Returns unassigned pickups for one time slot whose pickup_date_time equals day exactly, so
     * day must be the same numeric value stored on the pickup.
     */
    @Query(nativeQuery = true, value = "SELECT P.* from dortavik_zoom.pickup AS P " +
        "WHERE P.user_id is null and P.pickup_time_slot=?1 and P.pickup_date_time=?2")
    List<Pickup> getPickupsForUnassignedAlerts(String timeSlot, Long day);

    List<Pickup> findByClientCodeInAndPickupStatusIn(List<String> clientCode, List<PickupStatus> status);

    List<Pickup> findByClientCodeInAndPickupStatusInAndUserNull(List<String> clientCode, List<PickupStatus> status);

    List<Pickup> findByUserInAndPickupStatusIn(List<User> user, List<PickupStatus> status);

    /**
     * This overload reads pickup from the default schema, also filters by client code, and leaves
     * out pickups that have an old_prq_id. Address ids may repeat.
     */
    @Query(nativeQuery = true, value = "SELECT P.client_address_id FROM pickup P " +
        "where P.created_by_id = ?1 and P.client_code=?2 and P.created_at>?3 and old_prq_id is null")
    List<BigInteger> findRecentAddressOfUser(Long createdById, String clientCode, Long time);

    /**
     * Returns distinct non-null address ids used before time, most-used first. If address 7
     * appears in three pickups and address 9 in one, 7 comes first.
     */
    @Query(nativeQuery = true, value = "SELECT P.client_address_id FROM pickup P " +
        "where P.created_by_id = ?1 and P.client_code=?2 and P.created_at<?3 and old_prq_id is null and P.client_address_id is not null group by P.client_address_id " +
        "order by count(P.client_address_id) desc")
    List<BigInteger> findOrderedAddressOfUser(Long createdById, String clientCode, Long time);

    /**
     * Returns pickups created strictly after lastSyncedAt that have a client address and no
     * old_prq_id.
     */
    @Query(nativeQuery = true, value = "SELECT P.* FROM pickup P where P.created_at > ?1 and P.old_prq_id is null " +
        "and P.client_address_id is not null")
    List<Pickup> findPickupsCreatedManuallyAfter(Long lastSyncedAt);

    /**
     * Returns the most frequent weight_range among the user's pickups at the address created
     * strictly between after and before, or null when none match. Ties go to whichever group the
     * database returns first.
     */
    @Query(nativeQuery = true, value = "SELECT weight_range FROM pickup WHERE client_address_id=?1 and " +
        "created_by_id =?2 and created_at>?3 and created_at<?4 " +
        "GROUP BY weight_range ORDER BY COUNT(id) DESC LIMIT 1")
    String findSuggestedWeightRange(Long clientAddressId, Long userId, Long after, Long before);


    /**
     * Applies the same frequency rule to pickup_time_slot.
     */
    @Query(nativeQuery = true, value = "SELECT pickup_time_slot FROM pickup WHERE client_address_id=?1 and " +
        "created_by_id =?2 and created_at>?3 and created_at<?4 " +
        "GROUP BY pickup_time_slot ORDER BY COUNT(id) DESC LIMIT 1")
    String findSuggestedTimeSlot(Long clientAddressId, Long userId, Long after, Long before);
}
