/*
 * Saves one EmailDL row for tenant 2 and one for tenant 3 under the same random dl, then queries
 * by that dl. With no current tenant both rows come back. Once tenant 2 is current only its row
 * does, so repository queries are filtered by tenant only while a tenant is set.
 */
package com.dortavik.zoomsaas.common.config;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.tenant.EmailDL;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.EmailDLRepository;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MultitenantAwareAspectTest extends AbstractContextTest {

    @Autowired
    EmailDLRepository emailDLRepository;

    /**
     * Reads only active rows (isActive 1) and keeps their tenant ids, so the assertions compare
     * sets of ids.
     */
    private Set<Long> tenantIdsOf(String dl) {
        return emailDLRepository.findByDlAndIsActive(dl, 1).stream().map(EmailDL::getTenantId).collect(Collectors.toSet());
    }

    @Test
    public void repositoryQueriesSeeOnlyTheCurrentTenantsRows() {
        // The random dl keeps rows from other tests and runs out of the results.
        String dl = "t3-filter-" + UUID.randomUUID();
        for (long tenantId : new long[] {2, 3}) {
            EmailDL row = new EmailDL();
            row.setDl(dl);
            row.setTenantId(tenantId);
            emailDLRepository.save(row);
        }

        // No tenant has been set in this test, because the base class clears it after each test,
        // so nothing is filtered.
        assertEquals(new HashSet<>(Arrays.asList(2L, 3L)), tenantIdsOf(dl));

        Tenant tenant = new Tenant();
        // Setting only the id is enough for the filter to apply.
        tenant.setId(2L);
        TenantContext.setCurrentTenant(tenant);
        assertEquals(new HashSet<>(Arrays.asList(2L)), tenantIdsOf(dl));
    }
}
