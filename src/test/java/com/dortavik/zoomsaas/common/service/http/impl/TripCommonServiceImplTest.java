/*
 * Checks the trip service's lookup of trips by a list of ids against trips saved straight through
 * the repository. The lookup returns a map keyed by trip id, and the test expects a ZoomException
 * that counts the missing trips when any requested id has no row.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripRepository;
import com.dortavik.zoomsaas.common.service.http.TripCommonService;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class TripCommonServiceImplTest extends ServiceDataTestBase {

  @Autowired TripCommonService service;
  @Autowired TripRepository tripRepository;

  @Test
  public void tripsMapByIdsIsAllOrNothing() {
    Trip a = saveTrip();
    Trip b = saveTrip();
    // Trip a is requested twice but shows up once as a key, so duplicate ids in the request
    // collapse.
    assertEquals(new HashSet<>(asList(a.getId(), b.getId())),
        service.getTripsMapByIdIn(asList(a.getId(), b.getId(), a.getId())).keySet());
    try {
      // Long.MAX_VALUE appears twice and Long.MAX_VALUE - 1 once, and the expected message says 2,
      // so each missing id is counted once however often it is asked for.
      service.getTripsMapByIdIn(Arrays.asList(a.getId(), Long.MAX_VALUE, Long.MAX_VALUE - 1, Long.MAX_VALUE));
      fail();
    } catch (ZoomException e) {
      assertEquals("Missing 2 trips in system. Contact support", e.getMessage());
    }
  }

  /**
   * Saves a trip with only its type set, and returns the saved trip so the test can read the id
   * the repository assigned.
   */
  private Trip saveTrip() {
    Trip trip = new Trip();
    trip.setType(ZoomTripType.TRIP);
    return tripRepository.save(trip);
  }
}
