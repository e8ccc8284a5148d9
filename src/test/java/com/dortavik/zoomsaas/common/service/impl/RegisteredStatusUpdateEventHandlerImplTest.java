/*
 * Checks, in the Spring test context, that the registry gathers the EDD provider beans under a
 * package into a map keyed by code, and that this map holds exactly the injected
 * DortavikEDDProvider bean under DORTAVIK.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.service.EDDProvider;
import com.dortavik.zoomsaas.common.service.RegisteredStatusUpdateEventHandler;
import com.dortavik.zoomsaas.common.service.providers.edd.DortavikEDDProvider;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RegisteredStatusUpdateEventHandlerImplTest extends AbstractContextTest {

    @Autowired private RegisteredStatusUpdateEventHandler<EDDProvider> registry;
    @Autowired private DortavikEDDProvider eddProvider;

    @Test
    public void registersTheIntegratorBeansOfAPackageByCode() {
        Map<String, EDDProvider> providers =
                registry.getRegisteredTypes("com.dortavik.zoomsaas.common.service.providers");
        // The size of one means no other provider bean in that package reaches the map, and
        // assertSame requires the very bean instance from the context, not an equal copy.
        assertEquals(1, providers.size());
        assertSame(eddProvider, providers.get("DORTAVIK"));
    }
}
