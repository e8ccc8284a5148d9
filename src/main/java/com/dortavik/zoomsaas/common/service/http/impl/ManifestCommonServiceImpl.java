/*
 * Serves manifest lookups and links manifests to their consignments, reading three repositories
 * and handing the grouping of consignments by manifest to ConsignmentCommonService. Single lookups
 * throw ZoomException when nothing is found. Batch lookups return the repository's list, apart
 * from the empty-input and null-result guards below. Consignments of a manifest are found through
 * active ConsignmentSchedule rows whose departure manifest matches, and are then resolved by id.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentSchedule;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentScheduleRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ManifestRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.ManifestCommonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ManifestCommonServiceImpl implements ManifestCommonService {

  @Autowired
  private ManifestRepository manifestRepository;
  @Autowired
  private ConsignmentCommonService consignmentService;
  @Autowired
  private ConsignmentRepository consignmentRepository;
  @Autowired
  private ConsignmentScheduleRepository consignmentScheduleRepository;

  @Override
  public Manifest getManifestById(Long manifestId) {
    Manifest manifest = manifestRepository.findById(manifestId);
    // Throws rather than returning null, so callers can use the result without a null check.
    if (manifest == null) {
      throw new ZoomException("Manifest with id - " + manifestId + " does not exists.");
    }
    return manifest;
  }

  @Override
  public List<Manifest> getManifestsByIdIn(List<Long> manifestIds) {
    return manifestRepository.findByIdIn(manifestIds);
  }

  @Override
  public List<Manifest> getManifestsByTripIds(List<Long> tripIds) {
    // A null or empty trip id list returns an empty list without querying the database.
    if (CollectionUtils.isEmpty(tripIds)) {
      return new ArrayList<>(0);
    }
    return manifestRepository.findByTripIdIn(tripIds);
  }

  @Override
  public Map<Manifest, List<Consignment>> getManifestToConsignmentMap(List<Long> manifestIds) {
    List<Manifest> manifests = getManifestsByIdIn(manifestIds);
    // Indexing by id lets the id-keyed consignment map be turned back into Manifest keys.
    // Collectors.toMap throws IllegalStateException if two manifests share an id.
    Map<Long, Manifest> idToManifest =
        manifests.stream().collect(Collectors.toMap(Manifest::getId, Function.identity()));
    Map<Long, List<Consignment>> manifestIdToConsignments =
        consignmentService.getConsignmentMapByManifestIds(new ArrayList<>(idToManifest.keySet()));
    // The result is a HashMap keyed by Manifest, so later lookups depend on Manifest's equals and
    // hashCode. Only ids that appear in the consignment service's map get an entry.
    Map<Manifest, List<Consignment>> manifestToConsignment = new HashMap<>();
    manifestIdToConsignments
        .forEach((id, consignments) -> manifestToConsignment.put(idToManifest.get(id),
            consignments));
    return manifestToConsignment;
  }

  @Override
  public List<Manifest> findManifestsByTripIdsAndFromLocationId(List<Long> tripIds, Long fromLocId) {
    // Both arguments are required, but an empty trip list is not rejected and goes on to the
    // query.
    if (fromLocId == null || tripIds == null) {
      throw new ZoomException("Either tripId is null or location id is null");
    }
    List<Manifest> manifests =
        manifestRepository.findByTripIdInAndFromLocationId(tripIds, fromLocId);
    // A null repository result is turned into an empty list, so callers can iterate without a null
    // check.
    if (manifests == null) {
      return Collections.emptyList();
    }
    return manifests;

  }

  @Override
  public List<Consignment> getConsignmentsOfManifests(List<Long> manifests) {
    // Only schedules with isActive equal to 1 count, and the match is on the schedule's departure
    // manifest only.
    List<ConsignmentSchedule> consignmentSchedules =
        consignmentScheduleRepository.findByDepartureManifestIdInAndIsActive(manifests, 1);
    List<Long> consignmentIds =
        consignmentSchedules.stream().map(ConsignmentSchedule::getConsignmentId)
            .collect(Collectors.toList());
    return consignmentRepository.findByIdIn(consignmentIds);
  }

  @Override
  public List<Long> getConsignmentIdsOfManifests(List<Long> manifests) {
    List<ConsignmentSchedule> consignmentSchedules =
            consignmentScheduleRepository.findByDepartureManifestIdInAndIsActive(manifests, 1);
    // Yields one id per active schedule, with no de-duplication. A consignment with two active
    // schedules departing on the given manifests appears twice.
    return consignmentSchedules.stream()
            .map(ConsignmentSchedule::getConsignmentId)
            .collect(Collectors.toList());
  }
}
