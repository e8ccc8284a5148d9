package com.dortavik.zoomsaas.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.consignment.Response;
import com.dortavik.zoomsaas.common.enums.ZoomAction;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Box;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextImpl;

public class UtilsZoomTest {

  private static final DateTimeZone IST = DateTimeZone.forOffsetHoursMinutes(5, 30);

  @Test
  public void istTimeHelpers() {
    DateTime midnight = TimeUtilsZoom.getMidnightTonight();
    assertEquals(IST, midnight.getZone());
    assertEquals(new DateTime(IST).withTime(23, 59, 59, 0).getMillis(), midnight.getMillis());
    assertEquals(new DateTime(IST).plusDays(1).withTime(0, 0, 1, 0).getMillis(),
        TimeUtilsZoom.getStartOfDayTomorrow().getMillis());
    long tenOhSeven = new DateTime(2020, 3, 1, 10, 7, 30, IST).getMillis();
    assertEquals(new DateTime(2020, 3, 1, 10, 15, IST).getMillis(),
        (long) TimeUtilsZoom.roundTo15MinutesAheadIST(tenOhSeven));
    assertEquals(new DateTime(2020, 3, 2, 0, 0, IST).getMillis(),
        (long) TimeUtilsZoom.roundTo15MinutesAheadIST(new DateTime(2020, 3, 1, 23, 45, IST).getMillis()));
    assertEquals(Integer.valueOf(37800000),
        TimeUtilsZoom.getLocalTimeISTMillisOfDay(new DateTime(2020, 3, 1, 10, 30, IST).getMillis()));
    assertEquals(new DateTime(2020, 3, 1, 0, 0, IST).getMillis(),
        (long) TimeUtilsZoom.getStartofDayInIST(new DateTime(2020, 3, 1, 10, 30, IST).getMillis()));
    assertEquals("2020/01/01 05:30",
        TimeUtilsZoom.getDateTimeString(new DateTime(2020, 1, 1, 0, 0, DateTimeZone.UTC)));
    assertEquals(Long.valueOf(34200000L), TimeUtilsZoom.getMillisForHoursColonMinutes("9:30"));
    assertEquals("25:00", TimeUtilsZoom.getHoursColonMinutesForMillis(90000000L));
    assertEquals(Double.valueOf(1.5), TimeUtilsZoom.getDiffHrs(midnight, midnight.minusMinutes(90)));
    assertNull(TimeUtilsZoom.getDiffHrs(null, midnight));
    assertEquals("09:30", TimeUtilsZoom.getStringTime(TimeUtilsZoom.getLocalTime("9:30")));
    try {
      TimeUtilsZoom.getLocalTime("930");
      fail("no minutes");
    } catch (ZoomException expected) {
    }
  }

  @Test
  public void loopersGroupAndIndex() {
    Box a1 = new Box("A1", "A", 1L);
    Box b1 = new Box("B1", "B", 2L);
    Box a2 = new Box("A2", "A", 1L);
    assertEquals(Arrays.asList("A1", "A2"),
        BoxLooper.getConsignmentIdToBarCodeMapping(Arrays.asList(a1, b1, a2)).get(1L));

    Consignment c = new Consignment();
    c.setId(7L);
    assertEquals(Arrays.asList(7L, 7L), ConsignmentLooper.getConsignmentIdList(Arrays.asList(c, c)));
    assertNull(ConsignmentLooper.getConsignmentIdList(null));

    Trip trip = new Trip();
    trip.setId(3L);
    assertEquals(Arrays.asList(3L), TripLooper.getTripIdList(Arrays.asList(trip)));
    assertNull(TripLooper.getTripIdList(Collections.emptyList()));

    TripTracking first = tracking(3L, 10L);
    TripTracking second = tracking(3L, 10L);
    assertEquals(second, TripTrackingLooper.getLocationToTripTrackingMap(Arrays.asList(first, second)).get(10L));

    Location location = new Location();
    location.setId(9L);
    assertEquals(Arrays.asList(9L), LocationLooper.getLocationIdList(Arrays.asList(location)));
    assertTrue(LocationLooper.getLocationCode(null).isEmpty());
  }

  private static TripTracking tracking(Long tripId, Long locationId) {
    TripTracking tracking = new TripTracking();
    tracking.setTripId(tripId);
    tracking.setLocationId(locationId);
    return tracking;
  }

  @Test
  public void csvLogLinesCnotesAndBarcodes() {
    Consignment c = new Consignment();
    c.setId(1L);
    c.setCnote("A");
    assertEquals("1:A,NULL:NULL,", LogUtilsZoom.getCnoteCsv(Arrays.asList(c, null)));
    assertEquals(" empty list ", LogUtilsZoom.getCnoteCsv(Collections.emptyList()));
    assertEquals("1, NULL, ", LogUtilsZoom.getCsvForLong(Arrays.asList(1L, null)));

    String cnote = ZoomUtilFunctions.createCNOTE();
    assertTrue(cnote, cnote.matches("[1-9][0-9]{6}"));
    assertTrue(ZoomUtilFunctions.getRandomDigits().matches("[2-9A-HJKMNP-VX-Z]{5}"));
    assertEquals("AB C", ZoomUtilFunctions.sanitizeBarcode(" \tA\u0000B C\r\n "));
    Box box = new Box();
    box.setBarCode("X1\n");
    assertEquals("X1", box.getBarCode());
  }

  @Test
  public void roleCheckRefusesListedActionsWithoutTheirRole() {
    ActionUtilsZoom actions = new ActionUtilsZoom();
    SecurityContextImpl ctx = new SecurityContextImpl();
    ctx.setAuthentication(new TestingAuthenticationToken("u", "p", "ROLE_DELETE_TRIP"));
    Response<String> response = new Response<>("r", Response.RequestStatus.SUCCESS, null);
    assertTrue(actions.isAuthorized(ctx, response, ZoomAction.DELETE_TRIP));
    assertTrue(actions.isAuthorized(ctx, response, null));
    assertEquals(Response.RequestStatus.SUCCESS, response.getStatus());

    assertFalse(actions.isAuthorized(ctx, response, ZoomAction.UPDATE_CONSIGNMENT_PLAN));
    assertEquals(Response.RequestStatus.FAILURE, response.getStatus());
    assertNull(response.getResponse());
    assertTrue(response.getErrorMessage().contains("NOT AUTHORIZED"));
    // No authentication at all: refused without an exception.
    assertFalse(actions.isAuthorized(new SecurityContextImpl(), new Response<>(), ZoomAction.DELETE_TRIP));
  }
}
