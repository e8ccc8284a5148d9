/*
 * Signs in as the email of a zoom user whose location id points at a new graph location, and
 * checks that the session location is that location. It then signs in with an email that has no
 * zoom user row and expects a SessionUserException instead of a location.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.service.LocationContextService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LocationContextServiceImplTest extends AbstractLocationGraphTest {

    @Autowired LocationContextService locationContextService;
    @Autowired ZoomUserRepository zoomUserRepository;

    @Test
    public void sessionZoomUsersLocation() {
        enterNewTenant();
        // The location type and the parent are null; only the location's code and id matter here.
        Location location = location("CTX", null, null);
        ZoomUser zoomUser = new ZoomUser();
        zoomUser.setEmail(code("zoom") + "@t5.test");
        zoomUser.setLocationId(location.getId());
        zoomUserRepository.save(zoomUser);
        signIn(zoomUser.getEmail());
        assertEquals(location.getCode(), locationContextService.getSessionZoomUserLocation().getCode());

        // No zoom user was saved for this email.
        signIn(code("other") + "@t5.test");
        try {
            locationContextService.getSessionZoomUserLocation();
            throw new AssertionError("a user without zoom user has no location");
        } catch (SessionUserException expected) {
        }
    }
}
