/*
 * Tests ManifestCommonService lookups and the manifest-to-consignment reads that it and
 * ConsignmentCommonService expose. Manifests are saved with a random trip id and small location
 * ids. Consignments are linked to them through active or inactive schedules, or through a schedule
 * cache row. Results are compared as id sets, and a method shows whether it reads the cache by
 * whether the cached consignment appears in its result.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static com.dortavik.zoomsaas.common.enums.ConsignmentStatus.LOADED;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentScheduleCache;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleCacheRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ManifestRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.ManifestCommonService;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ManifestCommonServiceImplTest extends ServiceDataTestBase {

  @Autowired ManifestCommonService service;
  @Autowired ConsignmentCommonService consignmentService;
  @Autowired ManifestRepository manifestRepository;
  @Autowired ConsignmentScheduleCacheRepository cacheRepository;

  /**
   * The caller passes the id extractor, so one helper serves manifests, consignments and plain
   * ids.
   */
  private static <T> Set<Long> ids(Collection<T> items, Function<T, Long> id) {
    return items.stream().map(id).collect(Collectors.toSet());
  }

  private static Set<Long> ids(Long... ids) {
    return Stream.of(ids).collect(Collectors.toSet());
  }

  @Test
  public void byIdOrZoomException() {
    Manifest manifest = saveManifest(uniqueId(), 1L, 2L);
    assertEquals(manifest.getId(), service.getManifestById(manifest.getId()).getId());
    try {
      service.getManifestById(Long.MAX_VALUE);
      fail();
    } catch (ZoomException e) {
      assertEquals("Manifest with id - " + Long.MAX_VALUE + " does not exists.", e.getMessage());
    }
  }

  @Test
  public void byIdsAndByTripIds() {
    long trip = uniqueId();
    // Manifests a and b share the trip and differ in from-location; other is on a different trip.
    Manifest a = saveManifest(trip, 1L, 2L);
    Manifest b = saveManifest(trip, 2L, 3L);
    Manifest other = saveManifest(uniqueId(), 1L, 2L);
    assertEquals(ids(a.getId(), other.getId()),
        ids(service.getManifestsByIdIn(asList(a.getId(), other.getId())), Manifest::getId));
    assertEquals(ids(a.getId(), b.getId()), ids(service.getManifestsByTripIds(singletonList(trip)), Manifest::getId));
    // Only b leaves from location 2 on this trip.
    assertEquals(ids(b.getId()),
        ids(service.findManifestsByTripIdsAndFromLocationId(singletonList(trip), 2L), Manifest::getId));
    // An empty IN list would not run on MySQL, so an empty answer means no query was made.
    assertTrue(service.getManifestsByTripIds(Collections.emptyList()).isEmpty());
    // A null trip id list is handled like an empty one.
    assertTrue(service.getManifestsByTripIds(null).isEmpty());
  }

  @Test
  public void withTheirConsignments() {
    long trip = uniqueId();
    Manifest m1 = saveManifest(trip, 1L, 2L);
    Manifest m2 = saveManifest(trip, 1L, 3L);
    // This manifest gets no schedules, and Long.MAX_VALUE below matches no manifest.
    Manifest empty = saveManifest(trip, 1L, 4L);
    Consignment c1 = saveConsignment(LOADED);
    Consignment c2 = saveConsignment(LOADED);
    Consignment cached = saveConsignment(LOADED);
    saveSchedule(c1.getId(), m1.getId(), ZoomTripType.TRIP, trip, 1);
    saveSchedule(c2.getId(), m1.getId(), ZoomTripType.TRIP, trip, 1);
    // This inactive schedule is the only schedule row on m2, so m2 is left with just its cached
    // consignment.
    saveSchedule(saveConsignment(LOADED).getId(), m2.getId(), ZoomTripType.TRIP, trip, 0);
    cacheRepository.save(ConsignmentScheduleCache.builder().consignmentId(cached.getId()).manifestId(m2.getId())
        .build());
    List<Long> manifestIds = asList(m1.getId(), m2.getId(), empty.getId(), Long.MAX_VALUE);

    Map<Long, Set<Long>> expected = new HashMap<>();
    expected.put(m1.getId(), ids(c1.getId(), c2.getId()));
    expected.put(m2.getId(), ids(cached.getId()));
    Map<Long, Set<Long>> actual = new HashMap<>();
    // The map is keyed by Manifest objects, so it is rebuilt keyed by id and with id sets before
    // comparing. The empty and unknown manifests are expected to be absent.
    service.getManifestToConsignmentMap(manifestIds)
        .forEach((m, consignments) -> actual.put(m.getId(), ids(consignments, Consignment::getId)));
    assertEquals(expected, actual);

    // This call includes the cached consignment.
    assertEquals(ids(c1.getId(), c2.getId(), cached.getId()),
        ids(consignmentService.getConsignmentsByManifestIds(manifestIds), Consignment::getId));
    // getConsignmentsOfManifests and getConsignmentIdsOfManifests read only active schedules, so
    // the cached consignment is missing from both.
    assertEquals(ids(c1.getId(), c2.getId()), ids(service.getConsignmentsOfManifests(manifestIds), Consignment::getId));
    assertEquals(ids(c1.getId(), c2.getId()), ids(service.getConsignmentIdsOfManifests(manifestIds), id -> id));
  }

  private Manifest saveManifest(long tripId, long from, long to) {
    Manifest manifest = new Manifest();
    manifest.setTripId(tripId);
    manifest.setFromLocationId(from);
    manifest.setToLocationId(to);
    return manifestRepository.save(manifest);
  }
}
