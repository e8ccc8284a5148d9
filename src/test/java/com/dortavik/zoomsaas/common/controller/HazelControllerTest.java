/*
 * Drives the /hazel/cache endpoints over HTTP with real tokens. Locations are made in two tenants,
 * and tenant one also gets a node without a code. After a refresh, the keys and cache views, each
 * requested as a new user of a given tenant, show only that tenant's locations that have a code.
 */
package com.dortavik.zoomsaas.common.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.WebFixtures;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.neo4j.ogm.session.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;

public class HazelControllerTest extends AbstractLocationGraphTest {

    @Autowired TestRestTemplate rest;
    @Autowired SsoService sso;
    @Autowired UserMasterService userMaster;
    @Autowired SessionFactory sessionFactory;

    /**
     * Each call registers a fresh e-mail as a user of the given tenant and signs it in through
     * SSO. The request's tenant therefore comes from that user, not from the TenantContext of the
     * test thread.
     */
    private <T> T get(String path, Tenant tenant, Class<T> type) throws Exception {
        String email = WebFixtures.unique("t5") + "@t5.test";
        WebFixtures.user(userRepository, tenant, email, null);
        return rest.exchange(path, HttpMethod.GET, WebFixtures.bearer(WebFixtures.token(userMaster, sso, email)), type).getBody();
    }

    @Test
    public void refreshReloadsTheCacheAndKeysAndCacheShowOnlyTheTenantsCodedLocations() throws Exception {
        Tenant one = enterNewTenant();
        Long del = location("DEL", null, null).getId();
        // Location.hashCode needs a code, so a location without one is written by Cypher.
        Long noCode = sessionFactory.openSession().queryForObject(Long.class, "CREATE (n:Location:AbstractNeo4jEntity "
                + "{name: 'no code', tenant_id: {0}}) RETURN ID(n)", Collections.singletonMap("0", one.getId()));
        Tenant two = enterNewTenant();
        Long bom = location("BOM", null, null).getId();

        // The refresh is requested as tenant one, yet tenant two's keys contain BOM afterwards.
        assertEquals("Success", get("/hazel/cache/refresh", one, String.class));

        List<?> keys = get("/hazel/cache/keys", two, List.class);
        // JSON numbers this small come back as Integers, hence intValue() on the Long ids.
        assertTrue(keys.contains(bom.intValue()));
        assertFalse(keys.contains(del.intValue()));
        keys = get("/hazel/cache/keys", one, List.class);
        assertTrue(keys.contains(del.intValue()));
        assertFalse(keys.contains(noCode.intValue()) || keys.contains(bom.intValue()));

        // The cache is keyed by the id as a string. Each value exposes the location's fields, e.g.
        // code is "BOM" plus this test's suffix.
        Map<?, ?> cache = get("/hazel/cache", two, Map.class);
        assertEquals(code("BOM"), ((Map<?, ?>) cache.get(bom.toString())).get("code"));
        assertFalse(cache.containsKey(del.toString()));
    }
}
