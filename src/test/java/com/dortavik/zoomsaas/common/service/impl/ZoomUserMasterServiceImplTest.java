/*
 * Tests the zoom user master service with a tenant and locations built by WebFixtures. It looks a
 * zoom user up by email, location and type, and rejects a second user with the same email. The
 * mapping test saves lists of mapping DTOs, reads them back through getZoomUserLocationMappingDTO
 * keyed by location type, and checks that codes resolve for both locations and an administrative
 * entity. A lower-case inactive status on an existing row turns it off so it no longer appears,
 * and an unknown mapping id fails. Error messages are matched exactly by the assertFails helper of
 * the user master test.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static com.dortavik.zoomsaas.common.WebFixtures.unique;
import static com.dortavik.zoomsaas.common.service.impl.UserMasterServiceImplTest.assertFails;
import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.WebFixtures;
import com.dortavik.zoomsaas.common.dto.ZoomUserLocationMappingDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.ZoomUserMasterService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ZoomUserMasterServiceImplTest extends AbstractContextTest {

    @Autowired ZoomUserMasterService zoomUserMaster;
    @Autowired TenantRepository tenants;
    @Autowired LocationRepositoryV2 locations;
    @Autowired AdministrativeEntityRepository administrativeEntities;

    @Test
    public void findsZoomUsersByEmailLocationAndTypeAndRejectsADuplicateEmail() {
        Tenant tenant = WebFixtures.tenant(tenants);
        Location location = WebFixtures.location(locations, tenant, LocationType.BRANCH);
        // A unique type name makes the count of exactly one below hold across runs.
        String type = unique("T4TYPE");
        // The user is saved with the type prefixed by PICKUP_, yet the lookup by the bare name
        // must find this user and only this one.
        ZoomUser zoomUser = zoomUserMaster.addZoomUser(zoomUser(location.getId(), "PICKUP_" + type));

        assertEquals(zoomUser.getId(), zoomUserMaster.getZoomUser(zoomUser.getEmail()).getId());
        assertEquals(zoomUser.getId(), zoomUserMaster.getZoomUserByLocation(location.getId()).get(0).getId());
        assertEquals(zoomUser.getId(), zoomUserMaster.getZoomUserByZoomUserType(type).get(0).getId());
        assertEquals(1, zoomUserMaster.getZoomUserByZoomUserType(type).size());

        ZoomUser duplicate = zoomUser(location.getId(), type);
        duplicate.setEmail(zoomUser.getEmail());
        // Only the email repeats; the type differs, so the rejection rests on the email alone.
        assertFails("Zoom user already exists.", () -> zoomUserMaster.addZoomUser(duplicate));
    }

    @Test
    public void addsAndTogglesLocationMappingsAndResolvesTheirCodes() {
        Tenant tenant = WebFixtures.tenant(tenants);
        Location branch = WebFixtures.location(locations, tenant, LocationType.BRANCH);
        Location processingCenter = WebFixtures.location(locations, tenant, LocationType.PROCESSING_CENTER);
        // The cluster is an administrative entity rather than a location, yet its code must come
        // back for a CLUSTER mapping, so code resolution depends on the mapping's location type.
        AdministrativeEntity cluster = new AdministrativeEntity();
        cluster.setCode(unique("T4C"));
        cluster.setName("T4 cluster");
        cluster.setTenantId(tenant.getId());
        administrativeEntities.save(cluster);
        Long zoomUserId = zoomUserMaster.addZoomUser(zoomUser(branch.getId(), "T4")).getId();

        // New mappings are added active, whatever status they carry.
        zoomUserMaster.addOrUpdateZoomUserLocationMappingList(Arrays.asList(
                mapping(null, branch.getId(), "BRANCH", "INACTIVE"),
                mapping(null, cluster.getId(), "CLUSTER", null)), zoomUserId);
        Map<String, ZoomUserLocationMappingDTO> mapped = byType(zoomUserId);
        assertEquals(2, mapped.size());
        assertEquals(branch.getCode(), mapped.get("BRANCH").getLocationCode());
        assertEquals(cluster.getCode(), mapped.get("CLUSTER").getLocationCode());
        assertEquals("ACTIVE", mapped.get("BRANCH").getStatus());

        // One save turns a mapping off and adds another.
        zoomUserMaster.addOrUpdateZoomUserLocationMappingList(Arrays.asList(
                mapping(mapped.get("BRANCH").getId(), branch.getId(), "BRANCH", "inactive"),
                mapping(null, processingCenter.getId(), "PROCESSING_CENTER", "ACTIVE")), zoomUserId);
        mapped = byType(zoomUserId);
        // Two entries keyed PROCESSING_CENTER and CLUSTER mean the switched-off BRANCH row is no
        // longer returned.
        assertEquals(2, mapped.size());
        assertEquals(processingCenter.getCode(), mapped.get("PROCESSING_CENTER").getLocationCode());
        assertEquals(cluster.getCode(), mapped.get("CLUSTER").getLocationCode());

        // The unknown id is appended right after the period with no separator.
        assertFails("Location mapping id given does not exist.-4", () -> zoomUserMaster
                .addOrUpdateZoomUserLocationMappingList(Arrays.asList(mapping(-4L, branch.getId(), "BRANCH", "ACTIVE")),
                        zoomUserId));
    }

    /**
     * Keys by location type, so a later DTO of the same type would overwrite an earlier one; each
     * type appears once per user in these tests.
     */
    private Map<String, ZoomUserLocationMappingDTO> byType(Long zoomUserId) {
        Map<String, ZoomUserLocationMappingDTO> byType = new HashMap<>();
        for (ZoomUserLocationMappingDTO dto : zoomUserMaster.getZoomUserLocationMappingDTO(zoomUserId)) {
            byType.put(dto.getLocationType(), dto);
        }
        return byType;
    }

    private static ZoomUserLocationMappingDTO mapping(Long id, Long locationId, String type, String status) {
        ZoomUserLocationMappingDTO dto = new ZoomUserLocationMappingDTO();
        dto.setId(id);
        dto.setLocationId(locationId);
        dto.setLocationType(type);
        dto.setStatus(status);
        return dto;
    }

    private static ZoomUser zoomUser(Long locationId, String type) {
        ZoomUser zoomUser = new ZoomUser();
        zoomUser.setEmail(unique("t4zm") + "@t4.test");
        zoomUser.setLocationId(locationId);
        zoomUser.setZoomUserType(type);
        zoomUser.setStatus(OperationalStatus.ACTIVE);
        return zoomUser;
    }
}
