/*
 * Runs PlanningQueries' SQL against rows inserted straight into tables, all under a new tenant,
 * with three ACTIVE graph locations: HUB, BR and NX. Setup maps pincode P to a zone at BR for both
 * delivery and pickup, and adds three consignments at BR. C1 is RECEIVED_AT_OU and C2 is
 * DELIVERY_PLANNED, both to P, and C3 is RECEIVED_AT_OU to pincode X, which has no row. Every row
 * is stamped with a far-future createdAt, queries are called with createdAt - 1 so that only this
 * run's rows pass, and @After deletes the rows.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.mappings.consignment.DeliveryPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.mappings.consignment.TripDispatchStock;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

public class PlanningQueriesTest extends AbstractContextTest {

    @Autowired private PlanningQueries planningQueries;
    @Autowired private TenantRepository tenantRepository;
    @Autowired private LocationRepositoryV2 locationRepository;
    @Autowired private JdbcTemplate jdbcTemplate;

    private final String run = UUID.randomUUID().toString().substring(0, 8);
    // Rows of this run are created far ahead of every other row, so only they pass afterTime.
    private final long createdAt = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
    private Tenant tenant;
    private Location hub, branch, next;
    /**
     * Generated ids of C2, C1 and C3 in that order.
     */
    private long planned, received, elsewhere;

    @Before
    public void setUp() {
        tenant = new Tenant();
        tenant.setCode("t8-" + run);
        tenant.setName("t8 " + run);
        // Keeps the saved tenant so that its generated id goes into every row and every location.
        TenantContext.setCurrentTenant(tenant = tenantRepository.save(tenant));
        hub = location("HUB");
        branch = location("BR");
        next = location("NX");
        // The zone sits at the branch, so pincode P resolves to BR through this zone.
        long zone = insert("zone", row("location_id", branch.getId(), "code", "Z" + run));
        insert("pincode", row("code", "P" + run, "delivery_zone_id", zone, "pickup_zone_id", zone));
        received = consignment("C1", "RECEIVED_AT_OU", "P" + run);
        planned = consignment("C2", "DELIVERY_PLANNED", "P" + run);
        // X has no pincode row and so resolves to no zone, which keeps C3 out of the delivery leg.
        elsewhere = consignment("C3", "RECEIVED_AT_OU", "X" + run);
    }

    // Rows dated ahead would show in other tests' location queries: they go.
    @After
    public void deleteRows() {
        // Rows that refer to others by id are deleted first: schedules and undelivered rows before
        // consignments, and pincodes before the zone they point to.
        for (String table : Arrays.asList("consignment_schedule", "undelivered_consignments", "consignment", "pincode", "zone")) {
            // Matching both tenant id and createdAt removes only the rows written by this run.
            jdbcTemplate.update("DELETE FROM " + table + " WHERE tenant_id = ? AND created_at = ?", tenant.getId(), createdAt);
        }
    }

    @Test
    public void consignmentsAtTheDeliveryLegOfALocation() {
        // C1 gets two undelivered rows, one with an old_drs_id and one without. The query reports
        // a count of 1 and the reason R2 from the row that has none.
        insert("undelivered_consignments", row("consignment_id", received, "old_drs_id", 5L, "reason", "R1"));
        insert("undelivered_consignments", row("consignment_id", received, "reason", "R2"));

        List<DeliveryPlanEligibleConsignment> rows =
                planningQueries.getConsignmentsAtDeliveryLeg(branch.getId(), createdAt - 1, true);
        assertEquals(1, rows.size());
        DeliveryPlanEligibleConsignment row = rows.get(0);
        assertEquals("C1" + run, row.getCnote());
        // Both hub fields come from the consignment's from and to location ids, which are both
        // HUB, and both branch fields resolve through pincode P's zone to BR.
        assertEquals(Arrays.asList(hub.getCode(), hub.getCode(), branch.getCode(), branch.getCode()),
                Arrays.asList(row.getFromHub(), row.getToHub(), row.getFromBranch(), row.getToBranch()));
        assertEquals(Integer.valueOf(1), row.getUndeliverCount());
        assertEquals("R2", row.getReason());
        assertEquals(Integer.valueOf(1), planningQueries.getConsignmentCountAtDeliveryLeg(branch.getId(), createdAt - 1, true));
        assertEquals(Integer.valueOf(2), planningQueries.getConsignmentCountAtDeliveryLeg(branch.getId(), createdAt - 1, false));
    }

    @Test
    public void tripDispatchStockOfALocation() {
        // C1 has reached stop 1 at BR with a departure cutoff of 12345 and has stop 2 at NX still
        // ahead; C2 and C3 get no schedule.
        insert("consignment_schedule", row("consignment_id", received, "location_id", branch.getId(), "sequence", 1,
                "location_type", "LOCATION", "plan_status", "REACHED", "is_active", 1, "departure_cutoff_time", 12345L));
        insert("consignment_schedule", row("consignment_id", received, "location_id", next.getId(), "sequence", 2,
                "location_type", "LOCATION", "plan_status", "NOT_REACHED", "is_active", 1));
        List<String> statuses = Arrays.asList("RECEIVED_AT_OU", "DELIVERY_PLANNED");

        // Without active children only consignments with a next stop count.
        List<TripDispatchStock> rows =
                planningQueries.getConsignmentsForTripDispatchStock(branch.getId(), createdAt - 1, statuses);
        assertEquals(1, rows.size());
        TripDispatchStock row = rows.get(0);
        assertEquals(Arrays.asList("C1" + run, branch.getCode(), next.getCode(), next.getName(), hub.getName()),
                Arrays.asList(row.getCnote(), row.getCurrentOUCode(), row.getNextOUCode(), row.getNextOUName(), row.getFromHubName()));
        // The dispatch time is the cutoff of the current stop at BR, returned as a BigInteger.
        assertEquals(BigInteger.valueOf(12345), row.getDispatchTime());
        assertEquals(Integer.valueOf(1), planningQueries.getConsignmentCountForTripDispatchStock(branch.getId(), createdAt - 1, statuses));

        Location child = location("CH");
        locationRepository.addReportsTo(child.getCode(), branch.getCode(), tenant.getId());
        // Once BR has an active child, all three consignments at BR with a listed status count,
        // including C2 and C3, which have no schedule.
        assertEquals(Integer.valueOf(3), planningQueries.getConsignmentCountForTripDispatchStock(branch.getId(), createdAt - 1, statuses));
    }

    /**
     * Saves an ACTIVE graph location in this tenant, with the run tag added to its code and name.
     */
    private Location location(String prefix) {
        Location location = new Location();
        location.setCode(prefix + run);
        location.setName(prefix + " " + run);
        location.setStatus(OperationalStatus.ACTIVE);
        location.setTenantId(tenant.getId());
        return locationRepository.save(location);
    }

    /**
     * Each consignment sits at BR, comes from pincode P, has HUB as both its from and to location,
     * is booked at createdAt and has a rescheduled delivery time of 0. It returns the generated
     * id.
     */
    private long consignment(String cnote, String status, String toPin) {
        return insert("consignment", row("cnote", cnote + run, "status", status, "location_id", branch.getId(),
                "from_pin_code", "P" + run, "to_pin_code", toPin, "from_location_id", hub.getId(),
                "to_location_id", hub.getId(), "is_active", 1, "booking_date_time", createdAt,
                "rescheduled_delivery_date_time", 0L));
    }

    /**
     * The arguments alternate column name and value, so an odd count makes pairs[i + 1] run past
     * the end. The tenant and timestamp columns are added after the pairs and replace any pair
     * with the same name.
     */
    private Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        row.put("created_at", createdAt);
        row.put("last_updated_at", createdAt);
        row.put("tenant_id", tenant.getId());
        return row;
    }

    /**
     * Inserts the map as a row of the table and returns the generated "id" as a long.
     */
    private long insert(String table, Map<String, Object> row) {
        return new SimpleJdbcInsert(jdbcTemplate).withTableName(table).usingGeneratedKeyColumns("id")
                .executeAndReturnKey(row).longValue();
    }
}
