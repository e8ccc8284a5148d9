/*
 * Resolves consignment ids for manifests and trips from two tables: active consignment schedules
 * (isActive = 1) keyed by departure manifest or departure trip, and schedule cache rows keyed by
 * manifest. The methods differ only in which sources they read and in the shape of the result,
 * either a flat id list or a map from manifest id to consignment ids.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentSchedule;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentScheduleCache;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleCacheRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentScheduleCommonService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConsignmentScheduleCommonServiceImpl implements ConsignmentScheduleCommonService {
  @Autowired
  private ConsignmentScheduleRepository consignmentScheduleRepository;

  @Autowired
  private ConsignmentScheduleCacheRepository consignmentScheduleCacheRepository;


  @Override
  public List<Long> getConsignmentIdsByManifestId(Long departureManifestId) {
    // Active schedules come first, then the cache rows for the same manifest are appended. A
    // consignment present in both tables appears twice.
    List<ConsignmentSchedule> csList = consignmentScheduleRepository
        .findByDepartureManifestIdAndIsActive(departureManifestId, 1);
    List<Long> consignmentIds = csList.stream().map(ConsignmentSchedule::getConsignmentId).collect(Collectors.toList());
    List<ConsignmentScheduleCache> scheduleCacheList = consignmentScheduleCacheRepository
        .findByManifestId(departureManifestId);
    consignmentIds.addAll(scheduleCacheList.stream().map(ConsignmentScheduleCache::getConsignmentId).collect(
        Collectors.toList()));
    return consignmentIds;
  }


  /**
   * Reads only active schedules and ignores the schedule cache. Manifests with no active schedule
   * are missing from the map.
   */
  @Override
  public Map<Long, List<Long>> getManifestToConsignmentsMapForDispatchedTrips(
      List<Long> manifestIds) {
    List<ConsignmentSchedule> schedules = consignmentScheduleRepository
        .findByDepartureManifestIdInAndIsActive(manifestIds, 1);
    Map<Long, List<Long>> manifestToConsignments = new HashMap<>();
    for (ConsignmentSchedule schedule : schedules) {
      manifestToConsignments.computeIfAbsent(schedule.getDepartureManifestId(), k -> new ArrayList<>())
          .add(schedule.getConsignmentId());
    }
    return manifestToConsignments;
  }

  /**
   * Builds the same map as the dispatched-trips lookup, then merges in cache rows under the same
   * manifest keys.
   */
  @Override public Map<Long, List<Long>> getManifestIdToConsignmentIdsMap(List<Long> manifestIds) {
    Map<Long, List<Long>> manifestToConsignmentSchedule = new HashMap<>();
    List<ConsignmentSchedule> schedules = consignmentScheduleRepository
        .findByDepartureManifestIdInAndIsActive(manifestIds, 1);
    for (ConsignmentSchedule schedule : schedules) {
      manifestToConsignmentSchedule.computeIfAbsent(schedule.getDepartureManifestId(), k -> new ArrayList<>())
          .add(schedule.getConsignmentId());
    }
    List<ConsignmentScheduleCache> scheduleCacheList = consignmentScheduleCacheRepository
        .findByManifestIdIn(manifestIds);
    for (ConsignmentScheduleCache scheduleCache : scheduleCacheList) {
      // computeIfAbsent creates the list for manifests that had only cache rows. For manifest 9
      // with schedule consignments [1, 2] and cache consignment [3], the entry becomes 9 → [1, 2,
      // 3].
      manifestToConsignmentSchedule.computeIfAbsent(scheduleCache.getManifestId(), k -> new ArrayList<>())
          .add(scheduleCache.getConsignmentId());
    }
    return manifestToConsignmentSchedule;
  }

  @Override
  public List<Long> getConsignmentIdsInCompletedTrip(Long tripId,ZoomTripType tripType){
    // Matches on both the departure trip type and the id, since PRS and DRS ids can collide across
    // types.
    List<ConsignmentSchedule> consignmentSchedules = consignmentScheduleRepository
        .findByDepartureTripTypeAndDepartureTripIdAndIsActive(tripType, tripId, 1);
    return consignmentSchedules.stream().map(ConsignmentSchedule::getConsignmentId).collect(Collectors.toList());
  }

}
