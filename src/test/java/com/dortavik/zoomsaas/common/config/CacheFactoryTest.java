/*
 * Checks both CacheFactory beans, the Hazelcast one and the default one (which must be an
 * InMemoryCacheFactory), against locations created in two tenants. Lookups by id, code and mapped
 * id answer only for the current tenant. A second test ages the in-memory cache's lastUpdated
 * field by reflection. It shows that a map filled earlier is still used at one minute old but
 * reloaded at three.
 */
package com.dortavik.zoomsaas.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractLocationGraphTest;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.test.util.ReflectionTestUtils;

public class CacheFactoryTest extends AbstractLocationGraphTest {

    @Autowired @Qualifier("hazelcastCacheFactory") CacheFactory hazelcastCacheFactory;
    @Autowired CacheFactory defaultCacheFactory;

    @Test
    public void lookupsByIdCodeAndMappedIdStayWithinTheCurrentTenant() {
        // Tenant two is entered first so that BOM belongs to it. Entering tenant one afterwards
        // leaves one current when DEL is created.
        Tenant two = enterNewTenant();
        Location bom = location("BOM", null, null);
        Tenant one = enterNewTenant();
        Location del = location("DEL", null, null);
        assertTrue(defaultCacheFactory instanceof InMemoryCacheFactory);

        for (CacheFactory cache : Arrays.asList(hazelcastCacheFactory, defaultCacheFactory)) {
            // fillMaps runs after both locations exist and while tenant one is current, yet BOM is
            // found later once tenant two is current.
            cache.fillMaps();
            TenantContext.setCurrentTenant(one);
            assertEquals(del.getId(), cache.getLocationById(del.getId()).getId());
            assertEquals(del.getId(), cache.getLocationByCode(del.getCode()).getId());
            assertEquals(del.getId(), cache.getLocationByMappedId(del.getMappedId()).getId());
            // BOM belongs to tenant two, so while tenant one is current every lookup of it gives
            // null, even though it was loaded.
            assertNull(cache.getLocationById(bom.getId()));
            assertNull(cache.getLocationByCode(bom.getCode()));
            assertNull(cache.getLocationByMappedId(bom.getMappedId()));
            TenantContext.setCurrentTenant(two);
            assertEquals(bom.getId(), cache.getLocationByCode(bom.getCode()).getId());
        }
    }

    @Test
    public void inMemoryCacheReloadsAMapOlderThanTwoMinutes() {
        enterNewTenant();
        defaultCacheFactory.fillMaps();
        Location late = location("LATE", null, null);
        // LATE was saved after the fill, so the freshly filled map misses it.
        assertNull(defaultCacheFactory.getLocationByCode(late.getCode()));

        // One minute back is within the two-minute window, so the old map is kept. Three minutes
        // back forces the reload that finds LATE.
        ReflectionTestUtils.setField(defaultCacheFactory, "lastUpdated", DateTime.now().minusMinutes(1));
        assertNull(defaultCacheFactory.getLocationByCode(late.getCode()));
        ReflectionTestUtils.setField(defaultCacheFactory, "lastUpdated", DateTime.now().minusMinutes(3));
        assertEquals(late.getId(), defaultCacheFactory.getLocationByCode(late.getCode()).getId());
    }
}
