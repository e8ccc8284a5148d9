/*
 * Base class for the service tests in this package. Before each test it saves a tenant with a
 * random code and makes it current, so tenant-scoped saves and reads in the test go to that
 * tenant. Test bodies then call saveConsignment and saveSchedule to build rows, and uniqueId for
 * ids that need no backing row. JUnit runs this @Before ahead of any @Before declared in a
 * subclass.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentSchedule;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleRepository;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.joda.time.DateTime;
import org.junit.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/** Saves a tenant for each test and the rows the common services read. */
public abstract class ServiceDataTestBase extends AbstractContextTest {

  @Autowired TenantRepository tenantRepository;
  @Autowired ClientRepository clientRepository;
  @Autowired ConsignmentRepository consignmentRepository;
  @Autowired ConsignmentScheduleRepository scheduleRepository;

  @Before
  public void saveTenant() {
    Tenant tenant = new Tenant();
    tenant.setCode("t7a-" + UUID.randomUUID());
    tenant.setName("t7a");
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
  }

  /** An id no row of the shared database uses, for trip/manifest/organisation columns. */
  static long uniqueId() {
    // nextLong(origin, bound) excludes the bound, so the value lies in [2^40, 2^52), that is
    // 1099511627776 up to 4503599627370495, and is drawn again on every call.
    return ThreadLocalRandom.current().nextLong(1L << 40, 1L << 52);
  }

  /**
   * Field/value pairs set fields that Consignment has no setter for (prsId, mappedId, ...). Its
   * history row needs a client.
   */
  Consignment saveConsignment(ConsignmentStatus status, Object... fieldValues) {
    Client client = new Client();
    // Random client codes and cnotes keep every saved consignment distinct.
    client.setClientCode("t7a-" + UUID.randomUUID());
    Consignment c = new Consignment();
    c.setClient(clientRepository.save(client));
    c.setCnote("t7a-" + UUID.randomUUID());
    c.setStatus(status);
    c.setBookingDateTime(DateTime.now());
    c.setRescheduledDeliveryDateTime(DateTime.now());
    // Arguments are read in name/value pairs. An odd count throws ArrayIndexOutOfBoundsException
    // when reading fieldValues[i + 1], and a name that is not a String throws ClassCastException.
    // The fields are set before save, so the stored row carries them.
    for (int i = 0; i < fieldValues.length; i += 2) {
      ReflectionTestUtils.setField(c, (String) fieldValues[i], fieldValues[i + 1]);
    }
    return consignmentRepository.save(c);
  }

  ConsignmentSchedule saveSchedule(Long consignmentId, Long manifestId, ZoomTripType tripType, Long tripId,
      int isActive) {
    // The sequence is fixed at 1. manifestId may be null for trip-only schedules, and isActive is
    // passed as 1 or 0.
    return scheduleRepository.save(ConsignmentSchedule.builder().consignmentId(consignmentId).sequence(1)
        .departureManifestId(manifestId).departureTripType(tripType).departureTripId(tripId).isActive(isActive)
        .build());
  }
}
