/*
 * Adds tenant, location and sign-in helpers on top of the shared context. A test first calls
 * enterNewTenant, which sets the current tenant. location and signIn then read that tenant, so
 * they need one to be entered first. Callers pass codes without a suffix, and code() appends this
 * instance's run suffix, parents included. After each test the security context is cleared here,
 * and the base class clears the tenant context.
 */
package com.dortavik.zoomsaas.common;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.After;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;

/**
 * Each test's codes end in its own suffix, unique in the graph and database the run shares.
 */
public abstract class AbstractLocationGraphTest extends AbstractContextTest {

    @Autowired protected TenantRepository tenantRepository;
    @Autowired protected UserRepository userRepository;
    @Autowired protected LocationRepositoryV2 locationRepository;

    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own
     * eight-character suffix.
     */
    protected final String run = UUID.randomUUID().toString().substring(0, 8);

    @After
    public void signOut() {
        SecurityContextHolder.clearContext();
    }

    /**
     * For example, code("DEL") with run "ab12cd34" gives "DEL-ab12cd34".
     */
    protected String code(String code) {
        return code + "-" + run;
    }

    /**
     * Suffixes each given code and collects the results into a set, so duplicate arguments
     * collapse into one entry. The result is meant to be compared with the static codes(items,
     * code) below.
     */
    protected Set<String> codes(String... codes) {
        return Arrays.stream(codes).map(this::code).collect(Collectors.toSet());
    }

    /**
     * Builds the other side of such a comparison: it applies the extractor to each item of any
     * Iterable, such as locations a repository returned, and collects the results into a set.
     */
    protected static <T> Set<String> codes(Iterable<T> items, Function<T, String> code) {
        return StreamSupport.stream(items.spliterator(), false).map(code).collect(Collectors.toSet());
    }

    /** A new tenant, made the current one. */
    protected Tenant enterNewTenant() {
        Tenant tenant = new Tenant();
        // The code is random rather than run-suffixed, so two calls in one test give two distinct
        // tenants.
        tenant.setCode("t5-" + UUID.randomUUID());
        // The instance returned by save is the one made current.
        TenantContext.setCurrentTenant(tenantRepository.save(tenant));
        return tenant;
    }

    /** An active location of the current tenant, reporting to the location with the given code. */
    protected Location location(String code, LocationType type, String parent) {
        Location location = new Location();
        // The name keeps the raw code, while the code and mapped id carry the suffix. For example,
        // "DEL" gets code "DEL-ab12cd34" and mapped id "m-DEL-ab12cd34".
        location.setName(code);
        location.setCode(code(code));
        location.setMappedId("m-" + code(code));
        location.setLocationType(type);
        location.setStatus(OperationalStatus.ACTIVE);
        location.setTenantId(TenantContext.getCurrentTenant().getId());
        locationRepository.save(location);
        // A null parent leaves the location unlinked. Otherwise the parent is named without a
        // suffix and code() adds this test's suffix, so it refers to a parent created in the same
        // test.
        if (parent != null) {
            locationRepository.addReportsTo(location.getCode(), code(parent), location.getTenantId());
        }
        return location;
    }

    /** Signs in a new user of the current tenant, as a token carrying this email would. */
    protected void signIn(String email) {
        User user = new User();
        user.setEmail(email);
        user.setTenantId(TenantContext.getCurrentTenant().getId());
        // The user row is saved under the current tenant before the authentication is built, so
        // the e-mail matches a stored user.
        userRepository.save(user);
        // The e-mail is carried as a request parameter, the client id is "zoom", and the request
        // is marked approved.
        OAuth2Request request = new OAuth2Request(Collections.singletonMap("email", email), "zoom",
                Collections.emptyList(), true, null, null, null, null, null);
        // No token is issued. The authentication goes straight into the security context of the
        // current thread, so only code running on this thread sees the signed-in user.
        SecurityContextHolder.getContext().setAuthentication(new OAuth2Authentication(request,
                new UsernamePasswordAuthenticationToken(email, "N/A", Collections.emptyList())));
    }
}
