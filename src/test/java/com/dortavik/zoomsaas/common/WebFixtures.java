/*
 * Static helpers that web tests combine. tenant() saves a tenant and makes it current. user() and
 * location() save rows under a given tenant. token() registers an e-mail through the user master
 * and logs it in through SSO to get an access token, and bearer() wraps that token into request
 * headers. Codes come from unique(), so rows from separate tests or runs do not collide.
 */
package com.dortavik.zoomsaas.common;

import com.dortavik.oauth2.resource.enums.LoginUserType;
import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.UserDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

/**
 * Rows of the web tests' own (unique codes and e-mails), and users signed up in the SSO stand-in.
 */
public final class WebFixtures {

    /**
     * Only static helpers, so no instances.
     */
    private WebFixtures() {
    }

    public static String unique(String prefix) {
        // Drops the dashes of a random UUID and keeps its first ten hex characters. For example,
        // unique("t4-") gives something like "t4-3f9a0c1b2d".
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** A new active tenant, also made the current one. */
    public static Tenant tenant(TenantRepository tenants) {
        Tenant tenant = new Tenant();
        tenant.setCode(unique("t4-"));
        tenant.setName("T4 tenant");
        // Reassigned so that the tenant made current, and the one returned, is what save returned.
        tenant = tenants.save(tenant);
        TenantContext.setCurrentTenant(tenant);
        return tenant;
    }

    /**
     * organizationId may be null; SessionUserControllerTest passes null for a user outside any
     * organisation.
     */
    public static User user(UserRepository users, Tenant tenant, String email, Long organizationId) {
        User user = new User();
        user.setEmail(email);
        user.setName("T4 User");
        user.setOrganizationId(organizationId);
        user.setStatus(OperationalStatus.ACTIVE);
        user.setTenantId(tenant.getId());
        return users.save(user);
    }

    public static Location location(LocationRepositoryV2 locations, Tenant tenant, LocationType type) {
        Location location = new Location();
        // Unlike AbstractLocationGraphTest.location, this sets no mapped id and no parent, and the
        // name is derived from the generated code, e.g. "T4 T4L3f9a0c1b2d".
        location.setCode(unique("T4L"));
        location.setName("T4 " + location.getCode());
        location.setLocationType(type);
        location.setStatus(OperationalStatus.ACTIVE);
        location.setTenantId(tenant.getId());
        return locations.save(location);
    }

    /** Signs the e-mail up through the user master (password "1234" here) and signs it in. */
    public static String token(UserMasterService userMaster, SsoService sso, String email, String... roles)
            throws IOException {
        UserDTO dto = new UserDTO();
        dto.setName("T4 User");
        dto.setEmail(email);
        // Only this sign-up sets the mobile number, so SessionUserControllerTest expects this
        // value back in the session user.
        dto.setMobileNo("9000000004");
        // The roles go through as a list; with no roles the list is empty.
        userMaster.createUserLDAPWithPermissions(dto, LoginUserType.ZOOM_USER, Arrays.asList(roles));
        // getResponse() of the SSO reply is the access token string that callers put into
        // bearer().
        return sso.getUserAccessToken(email, "1234").getResponse();
    }

    public static HttpEntity<Void> bearer(String token) {
        HttpHeaders headers = new HttpHeaders();
        // The entity carries only the Authorization header and no body, for GET exchanges through
        // TestRestTemplate.
        headers.set(HttpHeaders.AUTHORIZATION, "Bearer " + token);
        return new HttpEntity<>(headers);
    }
}
