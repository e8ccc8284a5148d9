/*
 * Checks the history tables that repository saves fill, by querying them directly with
 * JdbcTemplate. The @Before method saves a fresh tenant and sets it in TenantContext with a user
 * whose id is run, and both queries filter by that tenant id. payment_details_history is expected
 * to gain a row on insert and on a payment status change, but not on an ifscCode change. An
 * inserted consignment's history row is expected to carry the client, the current user and the
 * device data from the TrackerDTO in TenantContext.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.TrackerDTO;
import com.dortavik.zoomsaas.common.enums.DeviceType;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PaymentDetailsRepository;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class HistoryUtilServiceImplTest extends AbstractContextTest {

    @Autowired
    TenantRepository tenantRepository;

    @Autowired
    PaymentDetailsRepository paymentDetailsRepository;

    @Autowired
    ClientRepository clientRepository;

    @Autowired
    ConsignmentRepository consignmentRepository;

    @Autowired
    JdbcTemplate jdbcTemplate;

    /**
     * Lies between 0 and 999,999,999,999 and is new for each test method, and serves as
     * consignment id, user id and code suffix.
     */
    private final long run = Math.abs(new Random().nextLong() % 1_000_000_000_000L);

    /**
     * Kept as a field because every history query filters on this tenant's id.
     */
    private Tenant tenant;

    @Before
    public void setTenantAndUser() {
        tenant = new Tenant();
        tenant.setCode("t6h-" + run);
        tenant.setName("t6 history");
        tenant = tenantRepository.save(tenant);
        TenantContext.setCurrentTenant(tenant);
        User user = new User();
        user.setId(run);
        TenantContext.setCurrentUser(user);
    }

    @Test
    public void updateOfAHistoryFieldWritesAStampedRowAndAnUpdateOfOtherFieldsNone() {
        PaymentDetails details = new PaymentDetails();
        details.setConsignmentId(run);
        details.setPaymentStatus(PaymentStatus.PENDING);
        details = paymentDetailsRepository.save(details);
        // The insert alone writes the first history row.
        assertEquals(1, paymentHistory(details.getId()).size());

        details.setPaymentStatus(PaymentStatus.COMPLETED);
        details = paymentDetailsRepository.save(details);
        List<Map<String, Object>> rows = paymentHistory(details.getId());
        assertEquals(2, rows.size());
        // Ordering by id makes index 1 the status-change row; numbers are read through Number
        // because the JDBC driver picks the integer type, and created_by_id is expected to equal
        // the context user.
        Map<String, Object> row = rows.get(1);
        assertEquals("COMPLETED", row.get("payment_status"));
        assertEquals(run, ((Number) row.get("consignment_id")).longValue());
        assertEquals(run, ((Number) row.get("created_by_id")).longValue());
        assertEquals(tenant.getId().longValue(), ((Number) row.get("tenant_id")).longValue());

        // A change to ifscCode alone is expected to leave the history at two rows.
        details.setIfscCode("IFSC" + run);
        paymentDetailsRepository.save(details);
        assertEquals(2, paymentHistory(details.getId()).size());
    }

    @Test
    public void insertedConsignmentGetsAHistoryRowWithTheUserAndTrackerData() {
        // The tracker must be in TenantContext before the consignment save, so its coordinates,
        // device id and app version reach the history row.
        TrackerDTO tracker = new TrackerDTO();
        tracker.setLatitude(12.5);
        tracker.setLongitude(77.25);
        tracker.setDeviceId("dev-" + run);
        tracker.setDeviceType(DeviceType.CAPTAIN_APP);
        tracker.setAppVersion("6.0");
        TenantContext.setTrackerDTO(tracker);
        // The client is saved first, so the consignment refers to a stored client id, which the
        // history row is expected to copy.
        Client client = new Client();
        client.setClientCode("T6C" + run);
        client = clientRepository.save(client);
        Consignment consignment = new Consignment();
        consignment.setCnote("T6" + run);
        consignment.setClient(client);
        consignment.setBookingDateTime(DateTime.now());
        consignment.setRescheduledDeliveryDateTime(DateTime.now());
        consignment = consignmentRepository.save(consignment);

        // queryForMap throws unless exactly one row matches, so this also asserts a single history
        // row for the new consignment.
        Map<String, Object> row = jdbcTemplate.queryForMap(
                "select * from consignment_history where consignment_id = ? and tenant_id = ?", consignment.getId(),
                tenant.getId());
        assertEquals(client.getId().longValue(), ((Number) row.get("client_id")).longValue());
        assertEquals(run, ((Number) row.get("user_id")).longValue());
        // A delta of 0 demands exact equality, which works here because 77.25 and 12.5 are exact
        // in binary floating point.
        assertEquals(77.25, ((Number) row.get("longitude")).doubleValue(), 0);
        assertEquals(12.5, ((Number) row.get("latitude")).doubleValue(), 0);
        assertEquals("dev-" + run, row.get("device_id"));
        assertEquals("6.0", row.get("app_version"));
    }

    /**
     * Returns this tenant's history rows for one payment, oldest first by id, so index positions
     * follow the order of the saves.
     */
    private List<Map<String, Object>> paymentHistory(Long paymentDetailsId) {
        return jdbcTemplate.queryForList(
                "select * from payment_details_history where payment_details_id = ? and tenant_id = ? order by id",
                paymentDetailsId, tenant.getId());
    }
}
