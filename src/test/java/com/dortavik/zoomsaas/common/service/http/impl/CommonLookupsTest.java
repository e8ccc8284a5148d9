/*
 * Tests projected ("lite") loads and single-row lookups against rows saved under a new tenant. The
 * @Before method saves a tenant with a random code and makes it current. It then saves one
 * consignment and two boxes whose barcodes are the random strings a and b, and each test reads
 * these back through the common services. The partial-load tests check that projected fields
 * return while the others come back null, and that empty, null or unknown id lists give empty or
 * shortened results. The lookup test saves client address, payment details and reason rows and
 * checks single lookups and flag filtering.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.global.*;
import com.dortavik.zoomsaas.common.model.tenant.*;
import com.dortavik.zoomsaas.common.repository.mysql.global.*;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.*;
import com.dortavik.zoomsaas.common.service.http.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Partial (projected) loads, and single lookups of boxes, client address, payment details, reasons. */
public class CommonLookupsTest extends AbstractContextTest {

  @Autowired ConsignmentLiteCommonService consignmentLiteService;
  @Autowired DeliveryRunSheetCommonLiteQueryUtils drsLiteQueryUtils;
  @Autowired UserMasterCommonQueryUtils userLiteQueryUtils;
  @Autowired BoxCommonService boxService;
  @Autowired ClientAddressCommonService clientAddressService;
  @Autowired PaymentDetailsCommonService paymentDetailsService;
  @Autowired ReasonCommonService reasonService;
  @Autowired TenantRepository tenantRepository;
  @Autowired ClientRepository clientRepository;
  @Autowired ConsignmentRepository consignmentRepository;
  @Autowired BoxRepository boxRepository;
  @Autowired DeliveryRunSheetRepository drsRepository;
  @Autowired UserRepository userRepository;
  @Autowired ClientAddressRepository clientAddressRepository;
  @Autowired PaymentDetailsRepository paymentDetailsRepository;
  @Autowired ReasonRepository reasonRepository;

  /**
   * JUnit builds a new instance for each test method, so these values differ per test and keep the
   * tenant code, cnote and barcodes unique. Because the prefix "A" sorts before "B", a sorted
   * barcode list is always [a, b].
   */
  private final String a = "A" + UUID.randomUUID();
  private final String b = "B" + UUID.randomUUID();
  /**
   * The saved id is read back from this same object after save, because the return value of
   * consignmentRepository.save is ignored, so the tests depend on save filling the id in place.
   */
  private Consignment consignment = new Consignment();

  @Before
  public void saveConsignmentWithBoxes() {
    Tenant tenant = new Tenant();
    tenant.setCode(a);
    // The tenant is made current before any of the tenant-package repositories below are used.
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    consignment.setCnote(a);
    consignment.setClient(clientRepository.save(new Client()));
    // fromId 11 and totalBoxes 2 are expected in the partial load, while weight 5.5 is expected to
    // be dropped; this lets the test tell projected fields from the rest.
    consignment.setFromId(11L);
    consignment.setTotalBoxes(2);
    consignment.setWeight(5.5);
    consignment.setBookingDateTime(DateTime.now());
    consignment.setRescheduledDeliveryDateTime(DateTime.now());
    consignmentRepository.save(consignment);
    // Each box is given the cnote as well as the consignment id, so the later null check on
    // getCnote shows that the projection leaves it out, not that it was never stored.
    boxRepository.save(Arrays.asList(new Box(a, consignment.getCnote(), consignment.getId()),
        new Box(b, consignment.getCnote(), consignment.getId())));
  }

  @Test
  public void partialConsignmentsAndBoxesForTasksCarryOnlyTheProjectedFields() {
    // The list includes -1L, which no row uses; a result of size 1 shows that unknown ids are
    // skipped rather than raising an error.
    List<Consignment> partial = consignmentLiteService
        .getPartialConsignmentForTasks(Arrays.asList(consignment.getId(), -1L));
    assertEquals(1, partial.size());
    assertEquals(consignment.getCnote(), partial.get(0).getCnote());
    assertEquals(consignment.getClient().getId(), partial.get(0).getClient().getId());
    assertEquals(Long.valueOf(11L), partial.get(0).getFromId());
    assertEquals(Integer.valueOf(2), partial.get(0).getTotalBoxes());
    assertNull(partial.get(0).getWeight());
    assertTrue(consignmentLiteService.getPartialConsignmentForTasks(Collections.emptyList()).isEmpty());

    List<Box> boxes = consignmentLiteService.getPartialBoxesForTasks(Arrays.asList(consignment.getId()));
    // Box order is not part of the contract, so the barcodes are sorted before comparing.
    assertEquals(Arrays.asList(a, b), boxes.stream().map(Box::getBarCode).sorted().collect(Collectors.toList()));
    assertEquals(consignment.getId(), boxes.get(0).getConsignmentId());
    assertNull(boxes.get(0).getCnote());
    assertTrue(consignmentLiteService.getPartialBoxesForTasks(null).isEmpty());
  }

  @Test
  public void runSheetAndUserLiteLoadsCarryOnlyTheProjectedFields() {
    DeliveryRunSheet drs = new DeliveryRunSheet();
    drs.setVehicleNumber(a);
    drs.setDriverName("driver");
    // The run sheet is saved and then read back through the id-list query; getCreatedAt on the
    // original object is used next, so save must fill it in place.
    DeliveryRunSheet lite = drsLiteQueryUtils.getDRSByIdIn(Arrays.asList(drsRepository.save(drs).getId())).get(0);
    assertEquals(a, lite.getVehicleNumber());
    // The instants are compared with getMillis because Joda's DateTime.equals also compares
    // chronology and zone, which may differ on a reloaded value.
    assertEquals(drs.getCreatedAt().getMillis(), lite.getCreatedAt().getMillis());
    assertNull(lite.getDriverName());

    User user = new User();
    user.setEmail(a + "@t7b.test");
    user.setPassword("secret");
    User liteUser = userLiteQueryUtils.getUserById(userRepository.save(user).getId());
    assertEquals(user.getEmail(), liteUser.getEmail());
    assertNull(liteUser.getPassword());
    // Of the two ids, only the saved user's matches, so the result has exactly one element.
    assertEquals(1, userLiteQueryUtils.getUserByIdIn(Arrays.asList(user.getId(), -1L)).size());
    assertTrue(userLiteQueryUtils.getUserByIdIn(Collections.emptyList()).isEmpty());
  }

  @Test
  public void looksUpBoxesClientAddressPaymentDetailsAndFailureReasons() {
    assertEquals(consignment.getId(), boxService.getBoxWithBarcode(a).getConsignmentId());
    // No box has the barcode "none"+b, so only b is found.
    assertEquals(1, boxService.getBoxesFromBarcodes(Arrays.asList(b, "none" + b)).size());
    // Both boxes saved in setup carry this consignment id.
    assertEquals(2, boxService.getByConsignmentId(consignment.getId()).size());

    ClientAddress clientAddress = new ClientAddress();
    clientAddress.setClientId(consignment.getClient().getId());
    clientAddress.setAddress(new Address());
    clientAddress.getAddress().setPincode("560001");
    ClientAddress found = clientAddressService.getById(clientAddressRepository.save(clientAddress).getId());
    assertEquals(consignment.getClient().getId(), found.getClientId());
    assertEquals("560001", found.getAddress().getPincode());

    // An inactive row is saved first and an active row second for the same consignment; the lookup
    // is expected to return the active one.
    for (boolean active : new boolean[] {false, true}) {
      PaymentDetails details = new PaymentDetails();
      details.setConsignmentId(consignment.getId());
      details.setActive(active);
      paymentDetailsRepository.save(details);
    }
    assertEquals(Boolean.TRUE, paymentDetailsService.getPaymentdetailsByConsignmentId(consignment.getId()).getActive());

    Reason failure = new Reason();
    failure.setReason(a);
    failure.setDeliveryFailure(true);
    Reason other = new Reason();
    other.setReason(b);
    other.setDeliveryFailure(false);
    reasonRepository.save(Arrays.asList(failure, other));
    // Membership is checked instead of whole-list equality, because the query takes no key tied to
    // this test's rows, so other reason rows may also be returned.
    List<String> reasons = reasonService.getDeliveryFailureReasons().stream().map(Reason::getReason)
        .collect(Collectors.toList());
    assertTrue(reasons.contains(a));
    assertFalse(reasons.contains(b));
  }
}
