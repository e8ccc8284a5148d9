/*
 * Tests the business partner service in a new tenant for each test. It covers add, update and soft
 * delete, rejection of duplicate and unknown partners, and partner lookups by location. A partner
 * is tied to a location through a stock accumulator linked to a zone at that location. Lookups
 * that include reporting locations also pick up partners at branches under a processing centre,
 * and the signed-in accumulator's email decides which locations are relevant.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.dto.BusinessPartnerDTO;
import com.dortavik.zoomsaas.common.dto.LocationDTO;
import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorZoneRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;
import com.dortavik.zoomsaas.common.service.BusinessPartnerService;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class BusinessPartnerServiceImplTest extends AbstractLocationGraphTest {

    @Autowired BusinessPartnerService service;
    @Autowired ZoneRepository zoneRepository;
    @Autowired StockAccumulatorRepository stockAccumulatorRepository;
    @Autowired StockAccumulatorZoneRepository stockAccumulatorZoneRepository;

    @Before
    public void tenant() {
        enterNewTenant();
    }

    /**
     * Goes through service.addPartner rather than the repository, so the duplicate-code check
     * applies. Repeating a code here fails.
     */
    private BusinessPartner partner(String code, OperationalStatus status, AvailabilityStatus availability) {
        BusinessPartner partner = new BusinessPartner();
        partner.setCode(code(code));
        partner.setStatus(status);
        partner.setAvailabilityStatus(availability);
        return service.addPartner(partner);
    }

    /** A stock accumulator of the partner serving a new zone of the location; returns its email. */
    private String accumulator(BusinessPartner partner, Location location) {
        Zone zone = new Zone();
        zone.setCode("t5-" + UUID.randomUUID());
        zone.setLocationId(location.getId());
        StockAccumulator accumulator = new StockAccumulator();
        accumulator.setEmail("t5-" + UUID.randomUUID() + "@t5.test");
        accumulator.setUserId(1L);
        accumulator.setAccumulationPartnerId(partner);
        // The zone and the accumulator are saved before the link is saved, so the link refers to
        // persisted rows.
        StockAccumulatorZone link = new StockAccumulatorZone();
        link.setZone(zoneRepository.save(zone));
        link.setStockAccumulator(stockAccumulatorRepository.save(accumulator));
        stockAccumulatorZoneRepository.save(link);
        // The email is returned so a test can sign in as this accumulator.
        return accumulator.getEmail();
    }

    private Set<String> codesOf(Iterable<BusinessPartner> partners) {
        return codes(partners, BusinessPartner::getCode);
    }

    @Test
    public void addUpdateAndSoftDeleteByCode() {
        BusinessPartner partner = partner("BP", OperationalStatus.ACTIVE, AvailabilityStatus.AVAILABLE);
        BusinessPartnerDTO dto = new BusinessPartnerDTO();
        dto.setId(partner.getId());
        dto.setName("renamed");
        dto.setStatus("ACTIVE");
        // The update is found by id and changes only the name and status sent in the DTO.
        service.updatePartner(dto);
        assertEquals("renamed", service.getPartnerByCode(partner.getCode()).getName());
        // deletePartner does not remove the row; getPartnerByCode still finds the partner, now
        // with INACTIVE status.
        service.deletePartner(partner.getCode());
        assertEquals(OperationalStatus.INACTIVE, service.getPartnerByCode(partner.getCode()).getStatus());

        // No partner has id -1, so the update below must fail with a ZoomException.
        partner.setId(-1L);
        try {
            service.updatePartner(partner);
            throw new AssertionError("updating an unknown partner");
        } catch (ZoomException expected) {
        }

        try {
            // Adding a second partner with the same code is refused. The assertion after the block
            // confirms that the stored partner keeps its name.
            partner("BP", OperationalStatus.ACTIVE, AvailabilityStatus.AVAILABLE);
            throw new AssertionError("a second partner with the same code");
        } catch (ZoomException expected) {
            assertEquals("Partner already exists", expected.getMessage());
        }
        assertEquals("renamed", service.getPartnerByCode(partner.getCode()).getName());
    }

    @Test
    public void partnersServingALocationFilteredByStatusAndAvailability() {
        Location pc = location("PC", LocationType.PROCESSING_CENTER, null);
        Location branch = location("BR", LocationType.BRANCH, "PC");
        // BP1 serves the processing centre directly, while BP2 and BP3 serve a branch that reports
        // to it.
        accumulator(partner("BP1", OperationalStatus.ACTIVE, AvailabilityStatus.AVAILABLE), pc);
        accumulator(partner("BP2", OperationalStatus.ACTIVE, AvailabilityStatus.BLOCKED), branch);
        accumulator(partner("BP3", OperationalStatus.INACTIVE, AvailabilityStatus.BLOCKED), branch);

        // Without reporting locations and with null filters, only BP1 at pc itself comes back; the
        // partners at the branch are not included.
        assertEquals(codes("BP1"), codesOf(service.getBusinessPartnersByLocationAndStatusAndAvailabilityStatus(pc, null, null)));
        // Including reporting locations brings in BP2 and BP3 through the branch under pc.
        assertEquals(codes("BP1", "BP2", "BP3"), codesOf(service.getBusinessPartnersByLocationWithReportingLocations(pc)));
        // Filtering on ACTIVE drops BP3. Adding BLOCKED availability below keeps only BP2.
        assertEquals(codes("BP1", "BP2"), codesOf(
                service.getBusinessPartnersByLocationAndBusinessPartnerStatusWithReportingLocations(pc, OperationalStatus.ACTIVE)));
        assertEquals(codes("BP2"), codesOf(service.getBusinessPartnersByLocationAndBusinessPartnerStatusAndAvailabilityStatusWithReportingLocations(
                pc, OperationalStatus.ACTIVE, AvailabilityStatus.BLOCKED)));
    }

    @Test
    public void relevantLocationsOfAProcessingCentreOrABranch() {
        Location pc = location("PC", LocationType.PROCESSING_CENTER, null);
        Location branch = location("BR", LocationType.BRANCH, "PC");
        location("BR2", LocationType.BRANCH, "PC");
        BusinessPartner partner = partner("BP", OperationalStatus.ACTIVE, AvailabilityStatus.AVAILABLE);

        // Each pass creates a new accumulator and zone for the same partner and signs in with its
        // email. Whether the accumulator serves the processing centre or one of its branches, the
        // relevant locations are the whole tree: PC, BR and BR2.
        for (Location served : Arrays.asList(pc, branch)) {
            signIn(accumulator(partner, served));
            assertEquals(codes("PC", "BR", "BR2"), codes(service.getRelevantLocation(), LocationDTO::getCode));
        }
    }
}
