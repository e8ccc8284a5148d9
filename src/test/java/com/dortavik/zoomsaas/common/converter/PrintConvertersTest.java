/*
 * Builds one trip from hub to branch with two tracking stops, one manifest on that trip and two
 * consignments scheduled to leave on that manifest. It then checks the print DTOs that the trip
 * and manifest converters produce from them. The asserted totals come straight from the fixture:
 * two consignments, 3 + 1 = 4 boxes and 2.0 + 1.5 = 3.5 weight. A fresh tenant is set in
 * TenantContext before any location is saved, because each location takes its tenant id from
 * there.
 */
package com.dortavik.zoomsaas.common.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.ConsignmentPrintDTO;
import com.dortavik.zoomsaas.common.dto.ManifestPrintDTO;
import com.dortavik.zoomsaas.common.dto.TripDTO;
import com.dortavik.zoomsaas.common.enums.*;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.*;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.*;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The trip and manifest print DTOs: a trip from hub to branch with one manifest of two
 * consignments (the second already LOADED), locations in the embedded graph.
 */
public class PrintConvertersTest extends AbstractContextTest {

  @Autowired TripConverter tripConverter;
  @Autowired ManifestConverter manifestConverter;
  @Autowired TenantRepository tenantRepository;
  @Autowired LocationRepositoryV2 locationRepository;
  @Autowired ClientRepository clientRepository;
  @Autowired ConsignmentRepository consignmentRepository;
  @Autowired TripRepository tripRepository;
  @Autowired TripTrackingRepository tripTrackingRepository;
  @Autowired ManifestRepository manifestRepository;
  @Autowired ConsignmentScheduleRepository scheduleRepository;

  /**
   * New for each test method, so codes and the vehicle number stay unique when runs share a
   * database.
   */
  private final String suffix = UUID.randomUUID().toString().substring(0, 12);
  private Location hub;
  private Location branch;
  private Trip trip;
  private Manifest manifest;
  private Client client;

  @Before
  public void saveTripWithManifest() {
    Tenant tenant = new Tenant();
    tenant.setCode("t7b-" + suffix);
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    hub = location("HUB");
    branch = location("BR");
    trip = new Trip();
    trip.setVehicleNumber("KA-" + suffix);
    trip.setStatus(TripStatus.CREATED);
    tripRepository.save(trip);
    // Stop 0 at the hub is dispatched and stop 1 at the branch has not started; the test expects
    // from = hub code, to = branch code and last location = hub code.
    tracking(0, hub, TripTrackingStatus.DISPATCHED);
    tracking(1, branch, TripTrackingStatus.NOT_STARTED);
    manifest = new Manifest();
    manifest.setName("M-" + suffix);
    manifest.setFromLocationId(hub.getId());
    manifest.setToLocationId(branch.getId());
    // The manifest is tied to the trip by trip id; through it the trip prints reach their manifest
    // and the manifest print reaches the trip's vehicle number.
    manifest.setTripId(trip.getId());
    manifest.setStatus(ManifestStatus.CREATED);
    // Four boxes, matching the 3 + 1 boxes of the two consignments.
    manifest.setTotalBoxes(4);
    manifestRepository.save(manifest);
    client = clientRepository.save(new Client());
    // Only the CREATED consignment is loadable, so the loading sheet counts 1 consignment and 3
    // boxes and leaves out the LOADED one.
    schedule(consignment("A-", 3, 2.0, ConsignmentStatus.CREATED));
    schedule(consignment("B-", 1, 1.5, ConsignmentStatus.LOADED));
  }

  private Location location(String code) {
    Location location = new Location();
    location.setCode(code + suffix);
    location.setName(code + " name");
    location.setTenantId(TenantContext.getCurrentTenant().getId());
    return locationRepository.save(location);
  }

  private void tracking(int stop, Location location, TripTrackingStatus status) {
    TripTracking tracking = new TripTracking();
    tracking.setTripId(trip.getId());
    tracking.setStopSequence(stop);
    tracking.setLocationId(location.getId());
    tracking.setTripTrackingStatus(status);
    tripTrackingRepository.save(tracking);
  }

  private Consignment consignment(String cnote, int boxes, double weight, ConsignmentStatus status) {
    Consignment c = new Consignment();
    c.setCnote(cnote + suffix);
    c.setClient(client);
    c.setFromId(hub.getId());
    c.setToId(branch.getId());
    // The current location is the hub, which each printed consignment reports by name.
    c.setLocationId(hub.getId());
    c.setTotalBoxes(boxes);
    c.setWeight(weight);
    c.setStatus(status);
    c.setBookingDateTime(DateTime.now());
    c.setRescheduledDeliveryDateTime(DateTime.now());
    return consignmentRepository.save(c);
  }

  /**
   * The schedule names the manifest as the consignment's departure manifest; that link puts the
   * consignment into the manifest and trip prints.
   */
  private void schedule(Consignment consignment) {
    ConsignmentSchedule schedule = new ConsignmentSchedule();
    schedule.setConsignmentId(consignment.getId());
    schedule.setDepartureManifestId(manifest.getId());
    scheduleRepository.save(schedule);
  }

  /**
   * Both printed consignments must show the hub's name as origin and current location and the
   * branch's code as destination.
   */
  private void assertPrintedConsignments(List<ConsignmentPrintDTO> printed) {
    assertEquals(2, printed.size());
    for (ConsignmentPrintDTO each : printed) {
      assertEquals(hub.getName(), each.getOriginName());
      assertEquals(branch.getCode(), each.getDestination());
      assertEquals(hub.getName(), each.getCurrentLocationName());
    }
  }

  @Test
  public void tripPrintDtoCarriesConsignmentsTotalsAndLocationNames() {
    // Converted from the hub's point of view, the DTO carries the route codes and the fixture
    // totals.
    TripDTO dto = tripConverter.convertFrom(trip, hub);
    assertEquals(hub.getCode(), dto.getFromLocation());
    assertEquals(branch.getCode(), dto.getToLocations());
    assertEquals(hub.getCode(), dto.getLastLocation());
    assertEquals(Long.valueOf(2), dto.getTotalConsignments());
    assertEquals(Long.valueOf(4), dto.getTotalBoxes());
    assertEquals(Double.valueOf(3.5), dto.getTotalWeight());
    // The list form gives the same consignment count for its only trip.
    assertEquals(Long.valueOf(2),
        tripConverter.convertListFrom(Collections.singletonList(trip), hub, false).get(0).getTotalConsignments());

    // The THC print's only manifest reports its locations by name, not by code.
    ManifestPrintDTO printedManifest = tripConverter.convertTripForTHCPrint(trip, true).getManifests().get(0);
    assertEquals(hub.getName(), printedManifest.getFromLocationName());
    assertEquals(branch.getName(), printedManifest.getToLocationName());
    assertEquals(Long.valueOf(2), printedManifest.getTotalConsignments());

    // The loading sheet is seen from the hub; its loadable totals exclude the LOADED consignment.
    TripDTO loading = tripConverter.convertTripForLoadingUnloadingSheetPrint(trip, hub, true, false);
    assertPrintedConsignments(loading.getConsignments());
    assertEquals(Integer.valueOf(1), loading.getTotalLoadableCns());
    assertEquals(Integer.valueOf(3), loading.getTotalLoadableBoxes());

    // convertTo maps the changed from-location code back to the branch's id while keeping the trip
    // id and taking the new vehicle number.
    dto.setFromLocation(branch.getCode());
    dto.setVehicleNumber("changed");
    Trip converted = tripConverter.convertTo(dto);
    assertEquals(trip.getId(), converted.getId());
    assertEquals(branch.getId(), converted.getFromLocationId());
    assertEquals("changed", converted.getVehicleNumber());
    // An id with no stored trip makes convertTo throw ZoomException.
    dto.setId(-1L);
    try {
      tripConverter.convertTo(dto);
      fail("unknown trip");
    } catch (ZoomException expected) {
    }

    // A consignment without a box count adds no boxes.
    Consignment unboxed = consignment("C-", 0, 0.5, ConsignmentStatus.CREATED);
    unboxed.setTotalBoxes(null);
    // Re-saved with its box count cleared and scheduled on the same manifest, so the trip and the
    // THC manifest still total 3 + 1 + nothing = 4 boxes.
    schedule(consignmentRepository.save(unboxed));
    assertEquals(Long.valueOf(4), tripConverter.convertFrom(trip, hub).getTotalBoxes());
    assertEquals(Long.valueOf(4), tripConverter.convertTripForTHCPrint(trip, true).getManifests().get(0).getTotalBoxes());
  }

  @Test
  public void manifestPrintDtoCarriesConsignmentsTotalsAndLocationNames() {
    // The manifest print shows the from location by name and the to location by code.
    ManifestPrintDTO dto = manifestConverter.convertManifestForPrint(manifest);
    assertEquals(hub.getName(), dto.getFromLocationName());
    assertEquals(branch.getCode(), dto.getToLocationCode());
    assertEquals(Long.valueOf(4), dto.getTotalBoxes());
    assertPrintedConsignments(dto.getConsignments());

    List<ManifestPrintDTO> listed = manifestConverter.convertManifestListForPrint(Collections.singletonList(manifest));
    assertEquals(1, listed.size());
    // The vehicle number comes from the trip that the manifest's trip id points to.
    assertEquals(trip.getVehicleNumber(), listed.get(0).getVehicleNumber());
    assertPrintedConsignments(listed.get(0).getConsignments());
  }
}
