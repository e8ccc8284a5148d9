/*
 * Exercises the administrative entity service on clusters and their links in the location graph,
 * with each test working in a new tenant. The tests cover adding an entity, re-parenting it, a
 * soft delete, location mappings that are replaced wholesale, and the tree of reporting locations
 * keyed by the root's code. Helpers build DTOs whose codes pass through code(), so parent
 * references resolve to the same codes as the entities.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.dto.AdministrativeEntityDTO;
import com.dortavik.zoomsaas.common.dto.AdministrativeEntityLocationMappingDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.service.AdministrativeEntityMasterService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdministrativeEntityMasterServiceImplTest extends AbstractLocationGraphTest {

    @Autowired AdministrativeEntityMasterService service;
    @Autowired AdministrativeEntityRepository administrativeEntityRepository;

    /**
     * Runs before each test, so codes and graph nodes from another test never meet these ones.
     */
    @Before
    public void tenant() {
        enterNewTenant();
    }

    /**
     * A null id means a new entity, and a null parent means no reporting entity. The name keeps
     * the raw text while the code and parent go through code(), so "REG1" as a parent matches the
     * entity added with code "REG1".
     */
    private AdministrativeEntityDTO dto(Long id, String code, String parent) {
        AdministrativeEntityDTO dto = new AdministrativeEntityDTO();
        dto.setId(id);
        dto.setCode(code(code));
        dto.setName(code);
        dto.setLocationType("CLUSTER");
        dto.setStatus("ACTIVE");
        dto.setReportingAdministrativeEntity(parent == null ? null : code(parent));
        return dto;
    }

    /**
     * Builds a mapping entry from a saved location's code and type name, with the given status.
     */
    private AdministrativeEntityLocationMappingDTO mapping(Location location, String status) {
        AdministrativeEntityLocationMappingDTO mapping = new AdministrativeEntityLocationMappingDTO();
        mapping.setLocationCode(location.getCode());
        mapping.setLocationType(location.getLocationType().name());
        mapping.setStatus(status);
        return mapping;
    }

    @Test
    public void addUpdateAndSoftDeleteKeepTheReportingEntity() {
        service.addAdministrativeEntity(dto(null, "REG1", null));
        service.addAdministrativeEntity(dto(null, "REG2", null));
        AdministrativeEntity cluster = service.addAdministrativeEntity(dto(null, "CL", "REG1"));
        assertEquals(code("REG1"), service.getParentCode(cluster.getId()));
        try {
            // Passing an id to add is refused with a ZoomException.
            service.addAdministrativeEntity(dto(cluster.getId(), "CL", null));
            throw new AssertionError("adding an entity with an id");
        } catch (ZoomException expected) {
        }

        // Renames the entity and moves its reporting entity from REG1 to REG2 in one update.
        AdministrativeEntityDTO update = dto(cluster.getId(), "CL", "REG2");
        update.setName("renamed");
        service.updateAdministrativeEntity(update);
        assertEquals("renamed", service.findByCode(code("CL")).getName());
        assertEquals(code("REG2"), service.findDtoById(cluster.getId()).getReportingAdministrativeEntity());
        // An update with a null parent leaves the existing REG2 link in place rather than removing
        // it.
        service.updateAdministrativeEntity(dto(cluster.getId(), "CL", null));
        assertEquals(code("REG2"), service.getParentCode(cluster.getId()));

        // The delete is soft: the entity is still found by its code, with isActive set to false.
        service.deleteAdministrativeEntity(code("CL"));
        assertFalse(service.findByCode(code("CL")).getIsActive());
    }

    @Test
    public void mappingsLinkOnlyActiveProcessingCentresAndBranches() {
        AdministrativeEntity cluster = service.addAdministrativeEntity(dto(null, "MAP", null));
        Location pc = location("PC", LocationType.PROCESSING_CENTER, null);
        Location branch = location("BR", LocationType.BRANCH, null);
        Location terminal = location("TERM", LocationType.BP_TERMINAL, null);
        Location unmapped = location("BRX", LocationType.BRANCH, null);
        List<Long> clusterId = Collections.singletonList(cluster.getId());

        // Of the four entries only the processing centre and the branch end up linked. The BP
        // terminal is left out even though it is ACTIVE, and BRX is left out because its entry is
        // INACTIVE.
        service.updateAdministrativeEntityMapping(cluster.getCode(), Arrays.asList(mapping(pc, "ACTIVE"),
                mapping(branch, "ACTIVE"), mapping(terminal, "ACTIVE"), mapping(unmapped, "INACTIVE")));
        assertEquals(new HashSet<>(Arrays.asList(pc.getId(), branch.getId())),
                new HashSet<>(administrativeEntityRepository.getActiveLocationIdsPartOf(clusterId)));
        // For a cluster the tree's single key is its code plus "(Admin Location)", and the value
        // holds the codes of its mapped locations.
        assertEquals(Collections.singletonMap(cluster.getCode() + "(Admin Location)", codes("PC", "BR")),
                service.getReportingLocationsIncludingAdministrativeInTreeStructure(cluster.getCode()));
        // A null list leaves the current two mappings untouched, while an empty list below removes
        // them all.
        service.updateAdministrativeEntityMapping(cluster.getCode(), null);
        assertEquals(2, administrativeEntityRepository.getActiveLocationIdsPartOf(clusterId).size());
        service.updateAdministrativeEntityMapping(cluster.getCode(), Collections.emptyList());
        assertTrue(administrativeEntityRepository.getActiveLocationIdsPartOf(clusterId).isEmpty());
    }

    @Test
    public void reportingTreeOfAProcessingCentre() {
        location("PC1", LocationType.PROCESSING_CENTER, null);
        location("BR1", LocationType.BRANCH, "PC1");
        location("BR2", LocationType.BRANCH, "PC1");

        // For a processing centre the key is its own code, and the set holds that centre together
        // with the branches reporting to it.
        assertEquals(Collections.singletonMap(code("PC1"), codes("PC1", "BR1", "BR2")),
                service.getReportingLocationsIncludingAdministrativeInTreeStructure(code("PC1")));
    }
}
