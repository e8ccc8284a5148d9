/*
 * Checks that the maintenance flag, stored as ZoomProperty rows for the active Spring profile,
 * blocks an ordinary user's request and returns the stored message, while a user holding the
 * ZOOM_MAINTENANCE role still gets through. Requests go over HTTP through TestRestTemplate to
 * /sessionUser, with bearer tokens issued for two saved users of a fresh tenant.
 */
package com.dortavik.zoomsaas.common.interceptor;

import static com.dortavik.zoomsaas.common.WebFixtures.bearer;
import static com.dortavik.zoomsaas.common.WebFixtures.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.WebFixtures;
import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class MaintenanceInterceptorTest extends AbstractContextTest {

    @Autowired TestRestTemplate rest;
    @Autowired SsoService sso;
    @Autowired UserMasterService userMaster;
    @Autowired TenantRepository tenants;
    @Autowired UserRepository users;
    @Autowired ZoomPropertiesRepository zoomProperties;

    /**
     * The flag is set for a Spring profile of this test's own (ZoomPropertyService reads the
     * profile from the system property on each call), so other runs sharing the database never
     * see it.
     */
    @Test
    public void maintenanceBlocksEveryoneButMaintenanceRoleHolders() throws Exception {
        Tenant tenant = WebFixtures.tenant(tenants);
        String userEmail = unique("t4mu") + "@t4.test";
        String maintainerEmail = unique("t4mm") + "@t4.test";
        WebFixtures.user(users, tenant, userEmail, null);
        WebFixtures.user(users, tenant, maintainerEmail, null);
        String userToken = WebFixtures.token(userMaster, sso, userEmail);
        // The extra argument grants the maintenance role to this token only.
        String maintainerToken = WebFixtures.token(userMaster, sso, maintainerEmail, "ZOOM_MAINTENANCE");

        String profile = unique("t4-maintenance-");
        // Kept so the finally block can put the profile back, or clear it if none was set.
        String previousProfile = System.getProperty("spring.profiles.active");
        System.setProperty("spring.profiles.active", profile);
        List<ZoomProperty> flags = new ArrayList<>();
        try {
            // Before any flag exists the ordinary user gets 200 OK, so the block asserted below
            // comes from the flag.
            assertEquals(HttpStatus.OK, get(userToken).getStatusCode());

            // Each row goes into flags as soon as it is saved, so finally deletes exactly the rows
            // this test created, even if a later step fails.
            flags.add(property(ZoomPropertyName.SYSTEM_UNDER_MAINTENANCE, profile, "true"));
            flags.add(property(ZoomPropertyName.SYSTEM_UNDER_MAINTENANCE_MSG, profile, "Back soon, " + profile));
            ResponseEntity<String> blocked = get(userToken);
            assertNotEquals(HttpStatus.OK, blocked.getStatusCode());
            // The body is passed as the assertion message so that a failure shows what came back.
            assertTrue(blocked.getBody(), blocked.getBody().contains("Back soon, " + profile));
            // The maintainer passes while the same flag is still set.
            assertEquals(HttpStatus.OK, get(maintainerToken).getStatusCode());
        } finally {
            zoomProperties.delete(flags);
            if (previousProfile == null) {
                System.clearProperty("spring.profiles.active");
            } else {
                System.setProperty("spring.profiles.active", previousProfile);
            }
        }
    }

    /**
     * Saves one property row scoped to the given profile and returns the saved row so it can be
     * deleted later.
     */
    private ZoomProperty property(ZoomPropertyName name, String profile, String value) {
        ZoomProperty property = new ZoomProperty();
        property.setVariableName(name.name());
        property.setSpringProfile(profile);
        property.setVariableValue(value);
        return zoomProperties.save(property);
    }

    /**
     * Sends a GET for /sessionUser with the token in a bearer Authorization header and returns the
     * response whatever its status, since TestRestTemplate does not throw on error statuses.
     */
    private ResponseEntity<String> get(String token) {
        return rest.exchange("/sessionUser", HttpMethod.GET, bearer(token), String.class);
    }
}
