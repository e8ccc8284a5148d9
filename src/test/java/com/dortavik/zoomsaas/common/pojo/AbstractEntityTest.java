/*
 * Checks the stamps that saving a tenant-scoped entity applies: the tenant id and the creator and
 * updater ids come from TenantContext, and the created and updated times are filled on save. One
 * EmailDL row is saved three times, with current user 11, then 12, then none, and read back after
 * each save.
 */
package com.dortavik.zoomsaas.common.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.EmailDL;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.EmailDLRepository;

import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AbstractEntityTest extends AbstractContextTest {

    @Autowired
    TenantRepository tenantRepository;

    @Autowired
    EmailDLRepository emailDLRepository;

    /**
     * Returns a bare User with only an id, which is enough for the createdById and lastUpdatedById
     * checks.
     */
    private static User user(long id) {
        User user = new User();
        user.setId(id);
        return user;
    }

    @Test
    public void savesStampTimesUsersAndTenant() throws Exception {
        // A random UUID makes the tenant code unique per run, along with the dl and email values
        // built from it.
        String code = "t3-" + UUID.randomUUID();
        Tenant tenant = new Tenant();
        tenant.setCode(code);
        tenant = tenantRepository.save(tenant);
        assertNotNull(tenant.getCreatedAt());
        // The context must be set before the EmailDL save, because the expected tenant id and user
        // ids come from here, not from the entity.
        TenantContext.setCurrentTenant(tenant);
        TenantContext.setCurrentUser(user(11));

        EmailDL row = new EmailDL();
        row.setDl(code);
        row = emailDLRepository.save(row);
        EmailDL saved = emailDLRepository.findOne(row.getId());
        assertEquals(tenant.getId(), saved.getTenantId());
        assertEquals(Long.valueOf(11), saved.getCreatedById());
        assertEquals(Long.valueOf(11), saved.getLastUpdatedById());
        assertNotNull(saved.getCreatedAt());
        // On insert, both timestamps are expected to be the same instant; comparing millis avoids
        // DateTime.equals also comparing chronology and zone.
        assertEquals(saved.getCreatedAt().getMillis(), saved.getLastUpdatedAt().getMillis());
        DateTime createdAt = saved.getCreatedAt();

        // The 5 ms pause lets the update time be strictly later than createdAt, which the isAfter
        // check needs.
        Thread.sleep(5);
        TenantContext.setCurrentUser(user(12));
        saved.setEmail("a@" + code);
        emailDLRepository.save(saved);
        saved = emailDLRepository.findOne(row.getId());
        assertEquals(Long.valueOf(11), saved.getCreatedById());
        assertEquals(Long.valueOf(12), saved.getLastUpdatedById());
        assertEquals(createdAt.getMillis(), saved.getCreatedAt().getMillis());
        assertTrue(saved.getLastUpdatedAt().isAfter(createdAt));

        // With no current user the save still succeeds and the email changes, but lastUpdatedById
        // is expected to keep 12 rather than turn null.
        TenantContext.setCurrentUser(null);
        saved.setEmail("b@" + code);
        emailDLRepository.save(saved);
        saved = emailDLRepository.findOne(row.getId());
        assertEquals("b@" + code, saved.getEmail());
        assertEquals(Long.valueOf(12), saved.getLastUpdatedById());
    }
}
