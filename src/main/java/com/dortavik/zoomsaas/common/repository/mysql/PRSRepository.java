/*
 * Spring Data access to pickup run sheets, with derived finders by location, user, business
 * partner and status, and native queries that go from a run sheet through its pickups to their
 * consignments.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.model.BusinessPartner;
import com.dortavik.zoomsaas.common.model.PickupRunSheet;
import com.dortavik.zoomsaas.common.model.User;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PRSRepository extends CrudRepository<PickupRunSheet, Long> {

    List<PickupRunSheet> findByLocationId(Long locationId);

    List<PickupRunSheet> findByLocationIdAndStatus(Long locationId, PickupRunSheetStatus prsStatus);

    List<PickupRunSheet> findByUser(User user);

    List<PickupRunSheet> findByUserAndStatusIn(User user, List<PickupRunSheetStatus> prsStatus);

    List<PickupRunSheet> findByBusinessPartnerAndStatusIn(BusinessPartner businessPartner,
        List<PickupRunSheetStatus> prsStatus);


    /**
     * Consignment ids come from a subquery over pickups with this prs_id, so a sheet with no
     * pickups gives an empty list, and the native query returns the ids as BigInteger.
     */
    @Query(nativeQuery = true, value = "select id from consignment where pick_up_id in (select id from pickup where "
        + "prs_id=?1)")
    List<BigInteger> findConsignmentIdsByPRSId(Long pickupRunSheetId);

    /**
     * Adds two filters: the consignment's stored status text must not be in the given list, and
     * the consignment must be active.
     */
    @Query(nativeQuery = true, value = "select id from consignment where pick_up_id in (select id from pickup where "
        + "prs_id=?1) and status not in (?2) and is_active=1")
    List<BigInteger> findConsignmentIdsByPRSIdAndStatusNotIn(Long pickupRunSheetId,
        List<String> consignmentStatusesToExclude);

}
