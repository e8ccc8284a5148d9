/*
 * Exercises the factory's named executors. Each name maps to one cached executor. Its threads run
 * tasks under the submitter's tenant and user and clear that context afterwards. Its sizes come
 * from a THREAD_POOL_CONFIG JSON property, with defaults when there is none and a ZoomException
 * when it does not parse. Each test starts with tenant 7 and user 42 current, and the profile
 * property is cleared after each test.
 */
package com.dortavik.zoomsaas.common.config.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;

import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ContextAwareExecutorFactoryTest extends AbstractContextTest {

    @Autowired private ContextAwareExecutorFactory factory;
    @Autowired private ZoomPropertiesRepository zoomPropertiesRepository;

    /**
     * The factory keeps executors by name for the life of the context, so pool names carry this
     * suffix to stay unique.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    @Before
    public void setContext() {
        Tenant tenant = new Tenant();
        tenant.setId(7L);
        User user = new User();
        user.setId(42L);
        TenantContext.setCurrentTenant(tenant);
        TenantContext.setCurrentUser(user);
    }

    @After
    public void clearProfile() {
        System.clearProperty("spring.profiles.active");
    }

    @Test
    public void runsTasksWithTheSubmittersTenantAndUser() throws Exception {
        String name = "t8pool" + run;
        ContextAwareExecutor executor = factory.getExecutor(name);
        // The same name returns the same instance, so the factory caches executors by name.
        assertSame(executor, factory.getExecutor(name));
        assertEquals(10, executor.getCorePoolSize()); // no THREAD_POOL_CONFIG: defaults

        // The task reports its thread's name and the tenant and user it sees. A result such as
        // "t8poolab12cd34-7:...|7|42" shows that the thread name holds the pool name, a dash and
        // the submitter's tenant id.
        String seen = executor.submit(() -> Thread.currentThread().getName() + "|"
                + TenantContext.getCurrentTenant().getId() + "|" + TenantContext.getCurrentUserId()).get();
        assertTrue(seen, seen.startsWith(name + "-7:") && seen.endsWith("|7|42"));
        // Submitting a task leaves the submitter's own context in place.
        assertEquals(Long.valueOf(7), TenantContext.getCurrentTenant().getId());
    }

    @Test
    public void readsTheConfigJsonAndClearsTheContextAfterEachTask() throws Exception {
        // A core and maximum size of one means the two tasks below run on the same thread.
        useConfig("{\"corePoolSize\":1,\"maxPoolSize\":1}");
        ContextAwareExecutor executor = factory.getExecutor("t8one" + run);
        assertEquals(1, executor.getMaximumPoolSize());
        // The JSON gives no keep-alive, so the 60-second default remains.
        assertEquals(60, executor.getKeepAliveTime(java.util.concurrent.TimeUnit.SECONDS));

        executor.submit(() -> TenantContext.setToken("t8")).get();
        // The second task runs on the thread the first one used, yet it reads null, so the token
        // set by the first task was cleared after it ran.
        assertNull(executor.submit(TenantContext::getToken).get()); // same single thread
        executor.shutdown();

        useConfig("{not json");
        try {
            factory.getExecutor("t8bad" + run);
            fail();
        } catch (ZoomException e) {
            assertEquals("Unable to parse thread pool config", e.getMessage());
        }
        // A config that fails to parse leaves no executor under that name.
        assertFalse(factory.getExecutors().containsKey("t8bad" + run));
    }

    // A row under a profile of this run only, so no other test sees it.
    private void useConfig(String json) {
        String profile = "t8p" + UUID.randomUUID().toString().substring(0, 8);
        ZoomProperty property = new ZoomProperty();
        property.setVariableName("THREAD_POOL_CONFIG");
        property.setSpringProfile(profile);
        property.setVariableValue(json);
        zoomPropertiesRepository.save(property);
        // getExecutor reads THREAD_POOL_CONFIG under the active profile, so this new profile makes
        // only the row just saved visible.
        System.setProperty("spring.profiles.active", profile);
    }
}
