/*
 * Tests the zone master service inside a fresh tenant per test, entered by the @Before hook from
 * the location-graph base. It checks that changing a zone's type clears the pincode link for the
 * type it leaves, that zones are fetched by location ids, and that a lookup by codes fails on a
 * missing code and names it.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.enums.ZoneType;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.service.PinCodeMasterService;
import com.dortavik.zoomsaas.common.service.ZoneMasterService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ZoneMasterServiceImplTest extends AbstractLocationGraphTest {

    @Autowired ZoneMasterService service;
    @Autowired PinCodeMasterService pinCodeMasterService;

    @Before
    public void tenant() {
        // A new tenant for each test keeps the zones and pincodes made here apart from other
        // tests' data.
        enterNewTenant();
    }

    private Zone zone(ZoneType type, Long locationId) {
        Zone zone = new Zone();
        // A random UUID suffix keeps zone codes unique across tests and runs.
        zone.setCode("t5-" + UUID.randomUUID());
        zone.setZoneType(type);
        zone.setLocationId(locationId);
        return service.addZone(zone);
    }

    @Test
    public void changingTheZoneTypeClearsThePincodeLinksOfTheOldType() {
        Zone zone = zone(ZoneType.DELIVERY, null);
        PinCode pinCode = new PinCode();
        pinCode.setCode("t5-" + UUID.randomUUID());
        // The pincode is linked to this zone for both roles, so each type change shows which of
        // the two links gets dropped.
        pinCode.setPickupZoneId(zone.getId());
        pinCode.setDeliveryZoneId(zone.getId());
        pinCodeMasterService.addPinCode(pinCode);

        zone.setZoneType(ZoneType.PICKUP);
        // Moving from DELIVERY to PICKUP nulls the delivery link while the pickup link stays on
        // the zone.
        zone = service.updateZone(zone);
        assertNull(pinCodeMasterService.getById(pinCode.getId()).getDeliveryZoneId());
        assertEquals(zone.getId(), pinCodeMasterService.getById(pinCode.getId()).getPickupZoneId());

        zone.setZoneType(ZoneType.DELIVERY);
        service.updateZone(zone);
        assertNull(pinCodeMasterService.getById(pinCode.getId()).getPickupZoneId());
        assertEquals(ZoneType.DELIVERY, service.getZoneById(zone.getId()).getZoneType());

        Zone unknown = new Zone();
        unknown.setId(-1L);
        // An unknown id must throw ZoomException; the AssertionError below is not caught by that
        // handler, so it fails the test.
        try {
            service.updateZone(unknown);
            throw new AssertionError("updating an unknown zone");
        } catch (ZoomException expected) {
        }
    }

    @Test
    public void zonesByLocationIds() {
        // Location ids drawn between 2^40 and 2^50 keep clear of zones from earlier runs, and the
        // zone at first + 2 lies outside the queried pair.
        long first = ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50);
        Zone a = zone(ZoneType.PICKUP, first);
        Zone b = zone(ZoneType.DELIVERY, first + 1);
        zone(ZoneType.DELIVERY, first + 2);

        assertEquals(new HashSet<>(Arrays.asList(a.getCode(), b.getCode())), service.getZonesByLocationIn(Arrays.asList(first, first + 1))
                .stream().map(Zone::getCode).collect(Collectors.toSet()));
        // An empty id list yields null, not an empty list.
        assertNull(service.getZonesByLocationIn(Collections.emptyList()));
    }

    @Test
    public void zoneMapByCodesNamesTheMissingCode() {
        Zone a = zone(ZoneType.PICKUP, null);
        Zone b = zone(ZoneType.DELIVERY, null);
        assertEquals(new HashSet<>(Arrays.asList(a.getCode(), b.getCode())),
                service.getZoneMapByZoneCode(Arrays.asList(a.getCode(), b.getCode())).keySet());
        try {
            service.getZoneMapByZoneCode(Arrays.asList(a.getCode(), "none-" + a.getCode()));
            throw new AssertionError("a missing zone");
        } catch (ZoomException e) {
            // The message carries the missing code itself after the fixed prefix.
            assertEquals("Zone Not Found: none-" + a.getCode(), e.getMessage());
        }
    }
}
