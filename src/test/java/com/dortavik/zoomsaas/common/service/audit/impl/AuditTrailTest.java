/*
 * Checks that persisting entities writes audit documents to MongoDB, which are read back by table
 * name and row id. The @Before method saves a fresh tenant and puts it, with a user whose id is
 * run, in TenantContext. The @After method clears the Spring Security context, so an
 * authentication set in one test does not carry into the next. The cases cover insert, update and
 * delete of a tenant entity with a signed-in email, a global entity saved with nobody signed in,
 * and a status change on a trip.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.model.mongo.ZoomAuditData;
import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.repository.mongo.ZoomAuditDataRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PaymentDetailsRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripRepository;

import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

public class AuditTrailTest extends AbstractContextTest {

    @Autowired
    TenantRepository tenantRepository;

    @Autowired
    PaymentDetailsRepository paymentDetailsRepository;

    @Autowired
    ZoomPropertiesRepository zoomPropertiesRepository;

    @Autowired
    ZoomAuditDataRepository zoomAuditDataRepository;

    @Autowired
    TripRepository tripRepository;

    /**
     * Lies between 0 and 999,999,999,999 and is new for each test, since JUnit creates an instance
     * per test method.
     */
    private final long run = Math.abs(new Random().nextLong() % 1_000_000_000_000L);

    @Before
    public void setTenantAndUser() {
        Tenant tenant = new Tenant();
        tenant.setCode("t6-" + run);
        tenant.setName("t6 audit");
        TenantContext.setCurrentTenant(tenantRepository.save(tenant));
        User user = new User();
        user.setId(run);
        TenantContext.setCurrentUser(user);
    }

    @After
    public void clearAuthentication() {
        SecurityContextHolder.clearContext();
    }

    @Test
    public void insertUpdateAndDeleteOfATenantEntityEachWriteOneAuditDocument() {
        // The principal name is the email the audit is expected to record as createdByEmail; the
        // credentials stay null because only the name is checked.
        SecurityContextHolder.getContext().setAuthentication(
                new UsernamePasswordAuthenticationToken("t6-" + run + "@example.com", null));
        PaymentDetails details = new PaymentDetails();
        details.setConsignmentId(run);
        details.setCnote("CN" + run);
        details = paymentDetailsRepository.save(details);

        // At this point only the insert document is expected.
        List<ZoomAuditData> audits = zoomAuditDataRepository.findByTableAndTableRowId("payment_details", run);
        assertEquals(1, audits.size());
        ZoomAuditData insert = audits.get(0);
        assertEquals("post-insert", insert.getEventType());
        assertEquals("t6-" + run + "@example.com", insert.getCreatedByEmail());
        assertEquals(Long.valueOf(run), insert.getCreatedById());
        // The stored row is a field map with string values, so the generated id is compared
        // through String.valueOf.
        assertEquals("CN" + run, insert.getRow().get("cnote"));
        assertEquals(String.valueOf(details.getId()), insert.getRow().get("id"));

        details.setIfscCode("IFSC" + run);
        details = paymentDetailsRepository.save(details);
        // Deleting by id after the update means three documents are expected, in the order insert,
        // update, delete.
        paymentDetailsRepository.delete(details.getId());

        audits = zoomAuditDataRepository.findByTableAndTableRowId("payment_details", run);
        assertEquals(3, audits.size());
        // Index 1 is the update; its row holds the new value under the Java field name ifscCode,
        // not a column name.
        ZoomAuditData update = audits.get(1);
        assertEquals("post-update", update.getEventType());
        assertEquals("IFSC" + run, update.getRow().get("ifscCode"));
        assertEquals("post-delete", audits.get(2).getEventType());
    }

    @Test
    public void globalEntityIsAuditedWithTheSystemUserWhenNoOneIsSignedIn() {
        // No authentication is set here, so the audit is expected to name the fixed system account
        // instead of a user.
        ZoomProperty property = new ZoomProperty();
        property.setVariableName("t6.audit." + run);
        property.setVariableValue("on");
        property = zoomPropertiesRepository.save(property);

        List<ZoomAuditData> audits = zoomAuditDataRepository.findByTableAndTableRowId("zoom_property", property.getId());
        assertEquals(1, audits.size());
        assertEquals("post-insert", audits.get(0).getEventType());
        assertEquals("system@company.example", audits.get(0).getCreatedByEmail());
        assertEquals("t6.audit." + run, audits.get(0).getRow().get("variableName"));
        // The first stack trace entry is expected to come from the application's own package
        // rather than from library frames.
        assertTrue(audits.get(0).getStackTrace().get(0).contains("dortavik"));
    }

    @Test
    public void updateOfOneFieldOfAVersionedEntityIsAudited() {
        // Saving twice, CREATED and then LOADED, should give an insert and an update document,
        // with status stored as the enum name.
        Trip trip = new Trip();
        trip.setStatus(TripStatus.CREATED);
        trip = tripRepository.save(trip);
        trip.setStatus(TripStatus.LOADED);
        tripRepository.save(trip);

        List<ZoomAuditData> audits = zoomAuditDataRepository.findByTableAndTableRowId("trip", trip.getId());
        assertEquals(2, audits.size());
        assertEquals("post-update", audits.get(1).getEventType());
        assertEquals("LOADED", audits.get(1).getRow().get("status"));
    }
}
