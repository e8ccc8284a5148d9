/*
 * Tests the trip tracking service's queries over tracking rows saved directly through the
 * repository. It covers ordering by stop sequence, lookup by location, grouping by trip, and the
 * results for null and empty inputs. Each test draws trip ids from uniqueId() so that rows left by
 * other tests do not share its trips.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripTrackingRepository;
import com.dortavik.zoomsaas.common.service.http.TripTrackingCommonService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TripTrackingCommonServiceImplTest extends ServiceDataTestBase {

  @Autowired TripTrackingCommonService service;
  @Autowired TripTrackingRepository trackingRepository;

  /**
   * Turns trackings into their ids in the same order, so list assertions check order and map
   * assertions compare ids rather than entities.
   */
  private static List<Long> ids(List<TripTracking> trackings) {
    return trackings.stream().map(TripTracking::getId).collect(Collectors.toList());
  }

  @Test
  public void trackingsOfATripByStopSequenceAndByLocation() {
    long trip = uniqueId();
    // Stop 2 is saved before stop 1, so the ascending result below can only come from sorting by
    // stop sequence and not from insertion order.
    TripTracking second = saveTracking(trip, 2, 20L);
    TripTracking first = saveTracking(trip, 1, 10L);
    assertEquals(asList(first.getId(), second.getId()), ids(service.getTripTrackingDetailsByTripId(trip)));
    // Location 20 belongs only to stop 2 of this trip, so the lookup by trip and location must
    // return that row.
    assertEquals(second.getId(), service.getTripTrackingByTripIdAndLocationId(trip, 20L).getId());
    try {
      service.getTripTrackingDetailsByTripId(null);
      fail();
    } catch (ZoomException e) {
      assertEquals("trip Id cannot be null", e.getMessage());
    }
  }

  @Test
  public void trackingsOfTripsSortedByTripThenStop() {
    long t1 = uniqueId();
    // t2 is one above t1, so sorting by trip id puts every stop of t1 before any stop of t2.
    long t2 = t1 + 1;
    TripTracking t2s1 = saveTracking(t2, 1, 10L);
    TripTracking t1s2 = saveTracking(t1, 2, 20L);
    TripTracking t1s1 = saveTracking(t1, 1, 10L);
    // The trips are requested as [t2, t1], yet the result lists t1's stops first and then t2's, so
    // the ordering follows trip id and then stop sequence, not the order of the request.
    assertEquals(asList(t1s1.getId(), t1s2.getId(), t2s1.getId()), ids(service.getTripTrackings(asList(t2, t1))));

    Map<Long, List<Long>> expected = new HashMap<>();
    expected.put(t1, asList(t1s1.getId(), t1s2.getId()));
    expected.put(t2, asList(t2s1.getId()));
    // Trip t2 + 1 is requested but has no trackings and is absent from the expected map, so a trip
    // without rows gets no key.
    Map<Long, List<Long>> actual = service.getTripTrackingsMap(asList(t1, t2, t2 + 1)).entrySet().stream()
        .collect(Collectors.toMap(Map.Entry::getKey, e -> ids(e.getValue())));
    assertEquals(expected, actual);

    // For an empty request, the list query returns an empty list while the map query returns null,
    // so callers of the map variant must check for null.
    assertTrue(service.getTripTrackings(Collections.emptyList()).isEmpty());
    assertNull(service.getTripTrackingsMap(Collections.emptyList()));
  }

  /**
   * Saves a tracking that has only its trip, stop sequence and location set, and returns the saved
   * row with its generated id.
   */
  private TripTracking saveTracking(long tripId, int stopSequence, long locationId) {
    TripTracking tracking = new TripTracking();
    tracking.setTripId(tripId);
    tracking.setStopSequence(stopSequence);
    tracking.setLocationId(locationId);
    return trackingRepository.save(tracking);
  }
}
