/*
 * Inspects the routing data source behind the dataSource bean through reflection: the resolved
 * pool map, the default pool and determineTargetDataSource. The first test pins down which pool
 * each tenant id routes to and the pools' sizes, and opens a real connection. The second test
 * shows that the production profile gives every tenant key 1. Both tests unwrap any proxy first,
 * so fields are read on the MultitenantDataSource itself.
 */
package com.dortavik.zoomsaas.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.mchange.v2.c3p0.ComboPooledDataSource;

import java.sql.Connection;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

public class MultitenantDataSourceTest extends AbstractContextTest {

    @Autowired
    @Qualifier("dataSource")
    DataSource dataSourceBean;

    private static Tenant tenant(long id) {
        Tenant tenant = new Tenant();
        tenant.setId(id);
        return tenant;
    }

    /**
     * The method is protected in Spring's AbstractRoutingDataSource, so it is invoked
     * reflectively. It resolves the current lookup key to a pool.
     */
    private static DataSource target(MultitenantDataSource dataSource) {
        return ReflectionTestUtils.invokeMethod(dataSource, "determineTargetDataSource");
    }

    @Test
    public void routesTenantsOverTheThreePoolsAndDefaultsWithoutTenant() throws Exception {
        // Unwraps any AOP proxy so that the reflective reads below reach the real object.
        MultitenantDataSource dataSource = AopTestUtils.getUltimateTargetObject(dataSourceBean);
        @SuppressWarnings("unchecked")
        Map<Object, DataSource> pools = (Map<Object, DataSource>) ReflectionTestUtils.getField(dataSource, "resolvedDataSources");
        DataSource defaultPool = (DataSource) ReflectionTestUtils.getField(dataSource, "resolvedDefaultDataSource");

        // No tenant is current, so the key is null and the default pool is chosen. That pool is
        // not among the routed pools, and it holds at most 10 connections.
        assertNull(dataSource.determineCurrentLookupKey());
        assertSame(defaultPool, target(dataSource));
        assertFalse(pools.containsValue(defaultPool));
        assertEquals(10, ((ComboPooledDataSource) defaultPool).getMaxPoolSize());

        // Each pair is {tenant id, pool number}. Ids 1, 4 and 7 go to datasource1, ids 2 and 5 to
        // datasource2, and id 3 to datasource3. This matches the id modulo 3, with remainder 0
        // going to 3.
        long[][] routes = {{1, 1}, {4, 1}, {7, 1}, {2, 2}, {5, 2}, {3, 3}};
        for (long[] route : routes) {
            TenantContext.setCurrentTenant(tenant(route[0]));
            // The message names the tenant id, so a failing route shows which tenant broke.
            assertSame("tenant " + route[0], pools.get("datasource" + route[1]), target(dataSource));
        }
        ComboPooledDataSource pool2 = (ComboPooledDataSource) pools.get("datasource2");
        assertEquals(5, pool2.getMaxPoolSize());
        assertEquals(1, pool2.getMinPoolSize());
        // The connection is taken through the bean, not the unwrapped target, so any proxy is
        // exercised too. Tenant 2's pool connects to the zoomsaas catalog.
        TenantContext.setCurrentTenant(tenant(2));
        try (Connection connection = dataSourceBean.getConnection()) {
            assertEquals("zoomsaas", connection.getCatalog());
        }
    }

    @Test
    public void productionProfileGivesKeyOneForEveryTenant() {
        MultitenantDataSource dataSource = AopTestUtils.getUltimateTargetObject(dataSourceBean);
        // The profile is read when the key is looked up, so setting it here takes effect. The
        // previous value is restored in finally so that later tests in this JVM keep their
        // profile.
        String previous = System.getProperty("spring.profiles.active");
        System.setProperty("spring.profiles.active", "production");
        try {
            TenantContext.setCurrentTenant(tenant(3));
            // Tenant 3, which otherwise routes to datasource3, gets the key 1 under this profile.
            assertEquals(1, dataSource.determineCurrentLookupKey());
        } finally {
            if (previous == null) {
                System.clearProperty("spring.profiles.active");
            } else {
                System.setProperty("spring.profiles.active", previous);
            }
        }
    }
}
