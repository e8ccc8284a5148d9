/*
 * Tests ConsignmentCommonService and parts of DeliveryRunSheetCommonService against rows saved
 * with the ServiceDataTestBase helpers, each test under a fresh tenant. Each test saves the target
 * rows along with decoys that differ in a single attribute (active flag, trip type, status,
 * run-sheet state or owning consignment). It then compares the sets of ids the service returns, so
 * row order does not matter. Failure cases check the exact exception type and message.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static com.dortavik.zoomsaas.common.enums.ConsignmentStatus.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUploadedFiles;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.UndeliveredConsignment;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentUploadedFilesRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.DeliveryRunSheetRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PRSRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.UndeliveredConsignmentsRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.DeliveryRunSheetCommonService;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

public class ConsignmentCommonServiceImplTest extends ServiceDataTestBase {

  @Autowired ConsignmentCommonService service;
  @Autowired DeliveryRunSheetCommonService drsService;
  @Autowired PRSRepository prsRepository;
  @Autowired DeliveryRunSheetRepository drsRepository;
  @Autowired ConsignmentUploadedFilesRepository uploadedFilesRepository;
  @Autowired UndeliveredConsignmentsRepository undeliveredRepository;

  /**
   * Collecting to a Set removes duplicates and ignores order, so results are compared as id sets.
   */
  private static Set<Long> ids(List<Consignment> consignments) {
    return consignments.stream().map(Consignment::getId).collect(Collectors.toSet());
  }

  private static Set<Long> ids(Consignment... consignments) {
    return ids(Arrays.asList(consignments));
  }

  @Test
  public void byIdsIsAllOrNothingAndCountsSoftDeletedAsMissing() {
    Consignment a = saveConsignment(CREATED);
    Consignment b = saveConsignment(CREATED);
    // Setting isActive to 0 through reflection marks the consignment as soft-deleted.
    Consignment deleted = saveConsignment(CREATED, "isActive", 0);
    // The id of a is requested twice, and the result is still the set {a, b}.
    assertEquals(ids(a, b), ids(service.getConsignmentsByIds(Arrays.asList(a.getId(), a.getId(), b.getId()))));
    try {
      // Three ids are requested and only a is found. The deleted row and Long.MAX_VALUE count as
      // missing, so the message reports 2.
      service.getConsignmentsByIds(Arrays.asList(a.getId(), deleted.getId(), Long.MAX_VALUE));
      fail();
    } catch (ZoomException e) {
      assertEquals("2 consignments not found in system.Contact support.", e.getMessage());
    }
  }

  @Test
  public void byPrsUsesPrsIdUntilCompleteThenActiveSchedules() {
    // While a PRS is in LOADING_COMPLETE, its consignments are found through the prsId column set
    // on the consignment.
    PickupRunSheet open = savePrs(PickupRunSheetStatus.LOADING_COMPLETE);
    Consignment onOpen = saveConsignment(CREATED, "prsId", open.getId());
    assertEquals(ids(onOpen), ids(service.getConsignmentsInPRS(open.getId())));

    // Once the PRS is COMPLETE, only the consignment with an active PRS schedule on it is
    // expected. The inactive schedule, the DRS-typed schedule and the consignment linked only by
    // prsId are all excluded.
    PickupRunSheet complete = savePrs(PickupRunSheetStatus.COMPLETE);
    Consignment scheduled = saveConsignment(RECEIVED_AT_OU);
    saveSchedule(scheduled.getId(), null, ZoomTripType.PRS, complete.getId(), 1);
    saveSchedule(saveConsignment(RECEIVED_AT_OU).getId(), null, ZoomTripType.PRS, complete.getId(), 0);
    saveSchedule(saveConsignment(RECEIVED_AT_OU).getId(), null, ZoomTripType.DRS, complete.getId(), 1);
    saveConsignment(CREATED, "prsId", complete.getId());
    assertEquals(ids(scheduled), ids(service.getConsignmentsInPRS(complete.getId())));
  }

  @Test
  public void byDrsByDrsIdOrCurrentTripAndStatus() {
    // No DRS row is saved; a random id is enough because every lookup here goes through
    // consignment columns.
    long drsId = uniqueId();
    Consignment outForDelivery = saveConsignment(OUT_FOR_DELIVERY, "drsId", drsId);
    Consignment undelivered = saveConsignment(UNDELIVERED, "drsId", drsId, "currentTripId", drsId,
        "currentTripType", ZoomTripType.DRS);
    Consignment podPending = saveConsignment(DELIVERED_POD_PENDING, "currentTripId", drsId,
        "currentTripType", ZoomTripType.DRS);
    Consignment delivered = saveConsignment(DELIVERED, "currentTripId", drsId, "currentTripType", ZoomTripType.DRS);
    // This decoy has the right trip id but a PRS trip type and no drsId, so it must not appear in
    // any of the four results.
    saveConsignment(UNDELIVERED, "currentTripId", drsId, "currentTripType", ZoomTripType.PRS);

    // getConsignmentsInDrs matches the drsId column, which gives out-for-delivery plus
    // undelivered. The status-specific methods then narrow by status, and the delivered lookup
    // matches currentTripId with a DRS trip type instead.
    assertEquals(ids(outForDelivery, undelivered), ids(drsService.getConsignmentsInDrs(drsId)));
    assertEquals(ids(undelivered), ids(drsService.getUndeliveredConsignmentsInDrs(drsId)));
    assertEquals(ids(outForDelivery), ids(service.getOutForDeliveryConsignmentsInDrs(drsId)));
    assertEquals(ids(podPending, delivered), ids(service.getDeliveredConsignmentsInDrs(drsId)));
  }

  @Test
  public void returnedConsignmentsOnlyOfCompleteDrs() {
    DeliveryRunSheet drs = saveDrs(DeliveryRunSheetStatus.COMPLETE);
    Consignment returned = saveConsignment(RECEIVED_AT_OU);
    // Only a RECEIVED_AT_OU consignment with an active DRS schedule counts as returned. The
    // DELIVERED consignment and the inactive schedule are decoys.
    saveSchedule(returned.getId(), null, ZoomTripType.DRS, drs.getId(), 1);
    saveSchedule(saveConsignment(DELIVERED).getId(), null, ZoomTripType.DRS, drs.getId(), 1);
    saveSchedule(saveConsignment(RECEIVED_AT_OU).getId(), null, ZoomTripType.DRS, drs.getId(), 0);
    assertEquals(ids(returned), ids(service.getReturnedConsignmentsOfDRS(drs.getId())));
    // A complete DRS with no schedules gives an empty list rather than an error.
    assertTrue(service.getReturnedConsignmentsOfDRS(saveDrs(DeliveryRunSheetStatus.COMPLETE).getId()).isEmpty());

    try {
      service.getReturnedConsignmentsOfDRS(saveDrs(DeliveryRunSheetStatus.OUT_FOR_DELIVERY).getId());
      fail();
    } catch (RuntimeException e) {
      // The class is compared exactly, so a subclass of RuntimeException would fail this check.
      assertEquals(RuntimeException.class, e.getClass());
      assertEquals("This utility is only for COMPLETE DRS. ", e.getMessage());
    }
    try {
      service.getReturnedConsignmentsOfDRS(Long.MAX_VALUE);
      fail();
    } catch (ZoomException e) {
      assertEquals("DRS not found with id - " + Long.MAX_VALUE, e.getMessage());
    }
  }

  @Test
  public void podAndNewestUploadedFileOfAType() {
    Consignment c = saveConsignment(DELIVERED);
    // A PAYMENT_DETAILS file alone does not count as a POD, so the lookup must throw.
    saveFile(c, FileTypes.PAYMENT_DETAILS);
    try {
      service.getPodUrlOfDeliveredConsignment(c);
      fail();
    } catch (ZoomException e) {
      assertEquals("No POD Found For Consignment " + c.getCnote(), e.getMessage());
    }
    ConsignmentUploadedFiles pod = saveFile(c, FileTypes.POD);
    assertEquals(pod.getS3URL(), service.getPodUrlOfDeliveredConsignment(c));

    ConsignmentUploadedFiles newerPod = saveFile(c, FileTypes.POD);
    // The second POD, saved later, is expected back over the first, and another consignment's POD
    // must be ignored.
    saveFile(saveConsignment(DELIVERED), FileTypes.POD);
    assertEquals(newerPod.getId(), service.getUploadedFilesOfConsignment(c, FileTypes.POD).getId());
    // No CARGO_NET file exists for this consignment, so null is returned rather than an exception.
    assertNull(service.getUploadedFilesOfConsignment(c, FileTypes.CARGO_NET));
  }

  @Test
  public void mostRecentUndeliveredRecordHasHighestId() {
    Consignment c = saveConsignment(UNDELIVERED);
    // The second record saved for c has the higher id and is the one expected. The record for
    // another consignment, and a consignment with no records, are the decoys.
    saveUndelivered(c);
    UndeliveredConsignment latest = saveUndelivered(c);
    saveUndelivered(saveConsignment(UNDELIVERED));
    assertEquals(latest.getId(), service.getMostRecentUndeliveredConsignmentByConsignmentId(c.getId()).getId());
    assertNull(service.getMostRecentUndeliveredConsignmentByConsignmentId(saveConsignment(UNDELIVERED).getId()));
  }

  @Test
  public void organisationToMappedIds() {
    // The consignments are built in memory, not saved, with organizationId and mappedId set
    // through reflection.
    List<Consignment> consignments = Stream.of(new Object[][] {{5L, "A_123_B"}, {5L, "456"}, {6L, "x"}})
        .map(pair -> {
          Consignment c = new Consignment();
          ReflectionTestUtils.setField(c, "organizationId", pair[0]);
          ReflectionTestUtils.setField(c, "mappedId", pair[1]);
          return c;
        }).collect(Collectors.toList());
    // Organisation 5 expects [123, 456] from "A_123_B" and "456", in input order because List
    // equality checks order. Organisation 6, whose only value "x" gives no id, is still a key but
    // maps to an empty list.
    Map<Long, List<Long>> expected = new HashMap<>();
    expected.put(5L, Arrays.asList(123L, 456L));
    expected.put(6L, Collections.emptyList());
    assertEquals(expected, service.prepareOrganizationToMappedConsignmentIdsMap(consignments));
  }

  private PickupRunSheet savePrs(PickupRunSheetStatus status) {
    PickupRunSheet prs = new PickupRunSheet();
    prs.setStatus(status);
    return prsRepository.save(prs);
  }

  private DeliveryRunSheet saveDrs(DeliveryRunSheetStatus status) {
    DeliveryRunSheet drs = new DeliveryRunSheet();
    drs.setStatus(status);
    return drsRepository.save(drs);
  }

  private ConsignmentUploadedFiles saveFile(Consignment c, FileTypes type) {
    ConsignmentUploadedFiles file = new ConsignmentUploadedFiles();
    file.setConsignmentId(c.getId());
    file.setFileTypes(type);
    // A random URL suffix makes each file's URL distinct, so the POD check can tell which row came
    // back.
    file.setS3URL("https://files.test/t7a/" + UUID.randomUUID());
    return uploadedFilesRepository.save(file);
  }

  private UndeliveredConsignment saveUndelivered(Consignment c) {
    UndeliveredConsignment record = new UndeliveredConsignment();
    record.setConsignmentId(c.getId());
    return undeliveredRepository.save(record);
  }
}
