/*
 * Builds two tenants: one holds only a branch named OTHER, and the other holds a processing centre
 * with two branches, a terminal under BR1 and a cluster linked to the centre. The test then checks
 * that every lookup and tree query sees only the current tenant, except lookup by mapped id, which
 * succeeds for OTHER from its own tenant. The tree queries skip inactive locations and find the
 * administrative entity by climbing the reporting chain.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LocationServiceV2ImplTest extends AbstractLocationGraphTest {

    @Autowired LocationServiceV2 locationService;
    @Autowired AdministrativeEntityRepository administrativeEntityRepository;

    @Test
    public void lookupsAndTreeQueriesStayWithinTheCurrentTenant() {
        // Tenant two is kept so the test can switch back to it at the end; the next call moves to
        // a fresh tenant for the main tree.
        Tenant two = enterNewTenant();
        Location other = location("OTHER", LocationType.BRANCH, null);
        enterNewTenant();
        Location pc = location("PC", LocationType.PROCESSING_CENTER, null);
        Location br1 = location("BR1", LocationType.BRANCH, "PC");
        Location br2 = location("BR2", LocationType.BRANCH, "PC");
        // Marking BR2 inactive and saving it lets the queries below show that inactive nodes are
        // skipped.
        br2.setStatus(OperationalStatus.INACTIVE);
        locationRepository.save(br2);
        Location sub = location("SUB", LocationType.BP_TERMINAL, "BR1");
        AdministrativeEntity cluster = new AdministrativeEntity();
        cluster.setCode(code("CL"));
        cluster.setLocationType(LocationType.CLUSTER);
        administrativeEntityRepository.save(cluster);
        // Only PC is linked to the cluster; BR1 and SUB reach the cluster through their parents.
        administrativeEntityRepository.addPartOf(cluster.getCode(), pc.getCode());

        assertEquals(pc.getId(), locationService.getLocationById(pc.getId()).getId());
        assertEquals(pc.getId(), locationService.getLocationByCode(pc.getCode()).getId());
        assertEquals(pc.getId(), locationService.getLocationByMappedId(pc.getMappedId()).getId());
        // OTHER belongs to tenant two, so the id lookup returns only PC and BR1, and the single
        // lookups below return null for OTHER.
        assertEquals(codes("PC", "BR1"), codes(locationService.getLocationsByIdIn(
                Arrays.asList(pc.getId(), br1.getId(), other.getId())), Location::getCode));
        assertNull(locationService.getLocationById(other.getId()));
        assertNull(locationService.getLocationByCode(other.getCode()));

        assertEquals(pc.getId(), locationService.getParent(br1.getId()).getId());
        assertEquals(br1.getCode(), locationService.getParentCode(sub.getId()));
        assertNull(locationService.getParent(pc.getId()));
        // SUB has no direct cluster link, but its chain SUB→BR1→PC leads to one, so the lookup
        // returns the cluster's code.
        assertEquals(cluster.getCode(), locationService.getAdministrativeEntityCode(sub.getId()));
        assertNull(locationService.getAdministrativeEntityCode(other.getId()));
        // Only direct active children are listed: BR2 is inactive and SUB is a grandchild.
        assertEquals(codes("BR1"), codes(locationService.getActiveChildren(pc.getId()), Location::getCode));
        // The subtree includes PC itself and its grandchild SUB, but leaves out BR2 because it is
        // inactive.
        assertEquals(codes("BR1", "SUB", "PC"), codes(locationService.getActiveSubTreeNodes(pc.getId()), Location::getCode));

        // Back in tenant two, PC is no longer visible while OTHER is found by its mapped id.
        TenantContext.setCurrentTenant(two);
        assertNull(locationService.getLocationById(pc.getId()));
        assertEquals(other.getId(), locationService.getLocationByMappedId(other.getMappedId()).getId());
    }
}
