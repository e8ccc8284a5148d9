/*
 * Takes one address through add, read, update and save inside a fresh tenant. The test shows that
 * updateAddress needs an id and writes every DTO field, including the ones left null, except the
 * state, which it keeps. saveAddress persists an entity that was changed after loading it.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.dto.AddressDTO;
import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.exceptions.ContentClientException;
import com.dortavik.zoomsaas.common.model.tenant.Address;
import com.dortavik.zoomsaas.common.service.AddressMasterService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AddressMasterServiceImplTest extends AbstractLocationGraphTest {

    @Autowired AddressMasterService service;

    @Test
    public void addUpdateSaveAndReadAddresses() {
        enterNewTenant();
        // Any state constant is enough here, and the first one is always present.
        States state = States.values()[0];

        AddressDTO dto = new AddressDTO();
        dto.setDetailedAddress("12 Main Rd");
        dto.setLandmark("Near Park");
        dto.setPincode("560001");
        dto.setState(state);
        Address added = service.addAddress(dto);
        assertEquals("12 Main Rd", service.getById(added.getId()).getDetailedAddress());

        // This dto was never given an id, and updateAddress rejects it with
        // ContentClientException.
        try {
            service.updateAddress(dto);
            throw new AssertionError("an update without id");
        } catch (ContentClientException expected) {
        }

        AddressDTO update = new AddressDTO();
        update.setId(added.getId());
        update.setDetailedAddress("14 Main Rd");
        service.updateAddress(update);
        Address updated = service.getById(added.getId());
        assertEquals("14 Main Rd", updated.getDetailedAddress());
        // The update DTO set no landmark and the stored landmark is now null, yet the state from
        // the add is kept.
        assertNull(updated.getLandmark());
        assertEquals(state, updated.getStates());

        // saveAddress takes the loaded entity itself, so a change made to it in memory is
        // persisted.
        updated.setLandmark("Near Lake");
        service.saveAddress(updated);
        assertEquals("Near Lake", service.getById(added.getId()).getLandmark());

        // getAllStates returns names as strings, so the enum is compared through toString().
        assertTrue(service.getAllStates().contains(state.toString()));
    }
}
