/*
 * Repository for PickupRunSheet entities. Derived finders select run sheets by destination, status
 * and creation window, or by process instance id. Two native queries go from a run sheet through
 * its pickups to the consignment ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;

import java.math.BigInteger;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PRSRepository extends CrudRepository<PickupRunSheet, Long> {

    /**
     * Sorts by createdAt ascending, so these are the 50 oldest run sheets.
     */
    List<PickupRunSheet> findTop50ByOrderByCreatedAt();

    /**
     * Between includes both endpoints; results come back newest id first.
     */
    List<PickupRunSheet> findAllByStatusAndDestinationLocationIdAndCreatedAtBetweenOrderByIdDesc(
            PickupRunSheetStatus status,
            Long destinationLocationId,
            DateTime from,
            DateTime to);

    /**
     * Same window and order as the finder above, but it keeps every status except the given one.
     */
    List<PickupRunSheet> findAllByStatusNotAndDestinationLocationIdAndCreatedAtBetweenOrderByIdDesc(
            PickupRunSheetStatus status,
            Long destinationLocationId,
            DateTime from,
            DateTime to);

    PickupRunSheet findByProcessInstanceId(String processInstanceId);

    /**
     * Includes inactive consignments and any status; ids come back as BigInteger.
     */
    @Query(nativeQuery = true, value = "select id from consignment where pick_up_id in (select id from pickup where prs_id=?1)")
    List<BigInteger> findConsignmentIdsByPRSId(Long id);

    /**
     * Keeps only active consignments whose status is not in the given list.
     */
    @Query(nativeQuery = true, value = "select id from consignment where pick_up_id in (select id from pickup where prs_id=?1) and status not in (?2) and is_active=1")
    List<BigInteger> findConsignmentIdsByPRSIdAndStatusNotIn(Long id, List<String> statuses);
}
