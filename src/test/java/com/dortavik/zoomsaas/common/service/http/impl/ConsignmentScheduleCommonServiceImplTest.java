/*
 * Tests how ConsignmentScheduleCommonService reads consignment ids by manifest and by trip.
 * Schedules are saved with random ids from uniqueId for the consignment, manifest and trip
 * columns, so no consignment or trip rows are needed. Cache rows are added with saveCache. The
 * expected values are Lists, so order is checked too: ids from active schedules come before ids
 * from the cache.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentScheduleCache;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleCacheRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentScheduleCommonService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ConsignmentScheduleCommonServiceImplTest extends ServiceDataTestBase {

  @Autowired ConsignmentScheduleCommonService service;
  @Autowired ConsignmentScheduleCacheRepository cacheRepository;

  @Test
  public void consignmentIdsOfManifestFromActiveSchedulesThenCache() {
    long manifest = uniqueId();
    long active = uniqueId();
    long cached = uniqueId();
    // For this manifest, the active schedule counts. The inactive one and the schedule on another
    // manifest are decoys.
    saveSchedule(active, manifest, ZoomTripType.TRIP, uniqueId(), 1);
    saveSchedule(uniqueId(), manifest, ZoomTripType.TRIP, uniqueId(), 0);
    saveSchedule(uniqueId(), uniqueId(), ZoomTripType.TRIP, uniqueId(), 1);
    saveCache(cached, manifest);
    // The active schedule's consignment comes first, followed by the cached one.
    assertEquals(asList(active, cached), service.getConsignmentIdsByManifestId(manifest));
  }

  @Test
  public void consignmentIdsOfTripFromActiveSchedulesOfThatTripType() {
    long trip = uniqueId();
    long onTrip = uniqueId();
    saveSchedule(onTrip, null, ZoomTripType.TRIP, trip, 1);
    saveSchedule(uniqueId(), null, ZoomTripType.TRIP, trip, 0);
    saveSchedule(uniqueId(), null, ZoomTripType.DRS, trip, 1);
    // Only the active TRIP schedule on this trip id matches. The inactive schedule and the
    // DRS-typed schedule with the same trip id are excluded.
    assertEquals(singletonList(onTrip), service.getConsignmentIdsInCompletedTrip(trip, ZoomTripType.TRIP));
  }

  @Test
  public void manifestToConsignmentMapsWithAndWithoutCacheRows() {
    long m1 = uniqueId();
    long m2 = uniqueId();
    long c1 = uniqueId();
    long c2 = uniqueId();
    long c3 = uniqueId();
    saveSchedule(c1, m1, ZoomTripType.TRIP, uniqueId(), 1);
    saveSchedule(uniqueId(), m1, ZoomTripType.TRIP, uniqueId(), 0);
    saveSchedule(c2, m2, ZoomTripType.TRIP, uniqueId(), 1);
    saveCache(c3, m2);
    // The third manifest id has no rows at all and is expected to be absent from both maps, not
    // mapped to an empty list.
    List<Long> manifests = asList(m1, m2, uniqueId());

    Map<Long, List<Long>> expected = new HashMap<>();
    expected.put(m1, singletonList(c1));
    expected.put(m2, singletonList(c2));
    // The dispatched-trips map reads only active schedules, so m2 maps to [c2] without its cached
    // c3.
    assertEquals(expected, service.getManifestToConsignmentsMapForDispatchedTrips(manifests));
    expected.put(m2, asList(c2, c3));
    // The id-to-ids map also adds cache rows, placing c3 after the schedule's c2.
    assertEquals(expected, service.getManifestIdToConsignmentIdsMap(manifests));
  }

  /**
   * Only the consignment and manifest ids are set on the cache row.
   */
  private void saveCache(long consignmentId, long manifestId) {
    cacheRepository.save(ConsignmentScheduleCache.builder().consignmentId(consignmentId).manifestId(manifestId)
        .build());
  }
}
