/*
 * Exercises the user master service in the Spring test context. It covers the user table's
 * lookups, update and duplicate checks, then the sign-in directory sync that creates users, grants
 * and revokes role groups and moves an email. Each sync result is checked through an access token
 * the SSO service issues, which the token store turns back into authorities. A third test forces
 * the production environment by reflection and restores it in a finally block, so later tests
 * never see the change. Failures are matched by exact ZoomException message through assertFails,
 * which the zoom user test also imports.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static com.dortavik.zoomsaas.common.WebFixtures.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.oauth2.resource.controller.Response.RequestStatus;
import com.dortavik.oauth2.resource.enums.LoginUserType;
import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.ServiceConfig;
import com.dortavik.zoomsaas.common.dto.UserDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.test.util.ReflectionTestUtils;

public class UserMasterServiceImplTest extends AbstractContextTest {

    @Autowired UserMasterService userMaster;
    @Autowired SsoService sso;
    @Autowired TokenStore tokenStore;
    @Autowired ServiceConfig serviceConfig;

    @Test
    public void findsCreatesAndUpdatesUsers() {
        // A random organization id of at least one billion keeps this run's users apart from those
        // left by earlier runs, so the per-organization count below stays exact.
        long organizationId = ThreadLocalRandom.current().nextLong(1_000_000_000L, Long.MAX_VALUE);
        String email = unique("t4um") + "@t4.test";
        User active = userMaster.addUser(user(email, organizationId, OperationalStatus.ACTIVE));
        User inactive = userMaster.addUser(user(unique("t4um") + "@t4.test", organizationId, OperationalStatus.INACTIVE));

        assertEquals(email, userMaster.getById(active.getId()).getEmail());
        assertEquals(active.getId(), userMaster.getByEmailId(email).getId());
        assertEquals(2, userMaster.getByIdIn(Arrays.asList(active.getId(), inactive.getId())).size());
        // Two users share the organization but only one comes back, so getUsersByOrganization
        // leaves out the INACTIVE user.
        assertEquals(1, userMaster.getUsersByOrganization(organizationId).size());
        assertEquals(active.getId(), userMaster.getUsersByOrganization(organizationId).get(0).getId());

        active.setName("Renamed");
        userMaster.updateUser(active);
        assertEquals("Renamed", userMaster.getById(active.getId()).getName());

        User unknown = user(unique("t4um") + "@t4.test", organizationId, OperationalStatus.ACTIVE);
        // An id of -4 matches no row, so the update must be refused rather than insert a new user.
        unknown.setId(-4L);
        assertFails("User does not exists.", () -> userMaster.updateUser(unknown));
        // Reuses the active user's email with a new user object, which addUser must reject by its
        // email check.
        assertFails("User email already exists. Please try with unique email.",
                () -> userMaster.addUser(user(email, organizationId, OperationalStatus.ACTIVE)));
    }

    @Test
    public void syncsUsersWithTheSignInService() throws Exception {
        String email = unique("t4ldap") + "@t4.test";
        UserDTO dto = dto(email);
        // New user: groups lose the ZOOM_ prefix and sit in ou zoom; the password is "1234" here.
        assertTrue(userMaster.isSuccess(userMaster.createUserLDAPWithPermissions(dto, LoginUserType.ZOOM_USER,
                Collections.singletonList("ZOOM_OPS"))));
        assertEquals(set("ROLE_ZOOM_OPS"), authorities(email));
        // Existing user: the update path adds the roles.
        userMaster.createUserLDAPWithPermissions(dto, LoginUserType.ZOOM_USER, Collections.singletonList("ZOOM_AUDIT"));
        assertEquals(set("ROLE_ZOOM_OPS", "ROLE_ZOOM_AUDIT"), authorities(email));
        // The first list is revoked and the second granted: {OPS, AUDIT} minus OPS plus PLAN gives
        // {AUDIT, PLAN}.
        userMaster.updateUserLDAPWithPermissions(dto, Collections.singletonList("ZOOM_OPS"),
                Collections.singletonList("ZOOM_PLAN"));
        assertEquals(set("ROLE_ZOOM_AUDIT", "ROLE_ZOOM_PLAN"), authorities(email));

        String newEmail = unique("t4ldap") + "@t4.test";
        assertTrue(userMaster.isSuccess(userMaster.updateLDAPEmail(email, newEmail)));
        assertEquals(set("ROLE_ZOOM_AUDIT", "ROLE_ZOOM_PLAN"), authorities(newEmail));
        // After the move the roles follow the new email, and the old email can no longer get a
        // token.
        assertEquals(RequestStatus.FAILURE, sso.getUserAccessToken(email, "1234").getStatus());

        // With the name cleared, the call fails on the mandatory check before the null permission
        // list is used.
        dto.setName(null);
        assertFails("Name and Email are mandatory",
                () -> userMaster.createUserLDAPWithPermissions(dto, LoginUserType.ZOOM_USER, null));
    }

    @Test
    public void givesANewUserARandomPasswordInProduction() throws Exception {
        String environment = serviceConfig.getEnvironmentVariable();
        // The field name string must match the private field of ServiceConfig; a rename there
        // makes setField throw.
        ReflectionTestUtils.setField(serviceConfig, "environmentVariable", "production");
        try {
            String email = unique("t4prod") + "@t4.test";
            assertTrue(userMaster.isSuccess(userMaster.createUserLDAPWithPermissions(dto(email),
                    LoginUserType.ZOOM_USER, null)));
            assertEquals(RequestStatus.SUCCESS, userMaster.checkUserLDAP(email).getStatus());
            // The user exists in the directory, yet the fixed test password fails, since a
            // production user gets a random one.
            assertEquals(RequestStatus.FAILURE, sso.getUserAccessToken(email, "1234").getStatus());
        } finally {
            ReflectionTestUtils.setField(serviceConfig, "environmentVariable", environment);
        }
    }

    /**
     * Signs in with the fixed test password and reads the authorities of the stored authentication
     * behind that token, so it only works for users created outside production.
     */
    private Set<String> authorities(String email) throws Exception {
        Set<String> authorities = new HashSet<>();
        for (GrantedAuthority authority : tokenStore.readAuthentication(
                sso.getUserAccessToken(email, "1234").getResponse()).getAuthorities()) {
            authorities.add(authority.getAuthority());
        }
        return authorities;
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    private static UserDTO dto(String email) {
        UserDTO dto = new UserDTO();
        dto.setName("T4 Ldap");
        dto.setEmail(email);
        return dto;
    }

    private static User user(String email, Long organizationId, OperationalStatus status) {
        User user = new User();
        user.setEmail(email);
        user.setName("T4 Master");
        user.setOrganizationId(organizationId);
        user.setStatus(status);
        return user;
    }

    /**
     * The fail call throws an AssertionError, which is not a ZoomException, so it passes straight
     * out of the catch, as does any other exception type.
     */
    static void assertFails(String message, Runnable call) {
        try {
            call.run();
            fail("expected: " + message);
        } catch (ZoomException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
