/*
 * Reads consignments, their uploaded files and undelivered records for pickup run sheets, delivery
 * run sheets and manifests. Trip membership comes from two sources. For a completed PRS or DRS,
 * the consignment ids come from active schedules in the consignment schedule service. Otherwise
 * they come from trip or run-sheet columns on the consignment itself. Manifest lookups turn
 * manifest ids into consignment ids through the schedule service, then load each group with
 * getConsignmentsByIds, which fails if any consignment is missing. This service and the delivery
 * run sheet service each inject the other, so their calls can pass back and forth.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.google.common.collect.Lists;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUncleanUploadFilesRecord;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUploadedFiles;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.UndeliveredConsignment;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentUncleanUploadFileRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentUploadedFilesRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.UndeliveredConsignmentsRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.ConsignmentScheduleCommonService;
import com.dortavik.zoomsaas.common.service.http.DeliveryRunSheetCommonService;
import com.dortavik.zoomsaas.common.service.http.PickupCommonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ConsignmentCommonServiceImpl implements ConsignmentCommonService {
  private static final Logger log = LoggerFactory.getLogger(ConsignmentCommonServiceImpl.class);

  @Autowired
  private ConsignmentScheduleCommonService consignmentScheduleCommonService;

  @Autowired
  private ConsignmentRepository consignmentRepository;

  @Autowired
  private ConsignmentUploadedFilesRepository consignmentUploadedFilesRepository;

  @Autowired
  private ConsignmentUncleanUploadFileRepository consignmentUncleanUploadFileRepository;

  @Autowired
  private PickupCommonService pickupCommonService;

  @Autowired
  private UndeliveredConsignmentsRepository undeliveredConsignmentsRepository;

  @Autowired
  private DeliveryRunSheetCommonService deliveryRunSheetCommonService;


  /**
   * Loads every requested consignment or throws, so callers can assume none are silently dropped;
   * the order of the result is whatever the repository returns.
   */
  @Override
  public List<Consignment> getConsignmentsByIds(List<Long> consignmentIds) {
    // Duplicate ids are collapsed first so the count check compares distinct ids: for [5, 5, 7]
    // the set has size 2, and finding only consignment 5 throws with "1 consignments not found".
    Set<Long> consignmentIdsSet = new HashSet<>(consignmentIds);
    List<Consignment> consignments = Lists.newArrayList(consignmentRepository.findAll(consignmentIdsSet));

    if(consignments.size() < consignmentIdsSet.size()) {
      log.error("{} Consignments requested- {}. {} Consignments found.", consignmentIdsSet.size(), consignmentIdsSet,
          consignments.size());
      throw new ZoomException(consignmentIdsSet.size() - consignments.size()
          + " consignments not found in system.Contact support.");
    }
    return consignments;
  }


  @Override
  public List<Consignment> getConsignmentsInPRS(Long prsId) {
    PickupRunSheet pickupRunSheet = pickupCommonService.getById(prsId);

    // A completed PRS is resolved through the active schedules whose departure trip is this PRS;
    // any other status uses the PRS id stored on each consignment.
    if(pickupRunSheet.getStatus().equals(PickupRunSheetStatus.COMPLETE)) {
      List<Long> consignmentIds = consignmentScheduleCommonService.getConsignmentIdsInCompletedTrip(prsId, ZoomTripType.PRS);
      return consignmentRepository.findByIdIn(consignmentIds);
    }
    return consignmentRepository.findAllByPrsId(prsId);
  }


  @Override
  public List<Consignment> getReturnedConsignmentsOfDRS(Long drsId) {
    DeliveryRunSheet deliveryRunSheet = deliveryRunSheetCommonService.getDRSbyId(drsId);
    // The DRS is checked for null here, because the status check below would otherwise fail on a
    // missing run sheet.
    if(deliveryRunSheet == null) {
      throw new ZoomException("DRS not found with id - " + drsId);
    }

    // Only a completed DRS is accepted. Its consignments are the ones scheduled to depart on this
    // DRS trip that are now back at status RECEIVED_AT_OU.
    if(deliveryRunSheet.getStatus().equals(DeliveryRunSheetStatus.COMPLETE)) {
      List<Consignment> consignments;
      List<Long> consignmentIds = consignmentScheduleCommonService.getConsignmentIdsInCompletedTrip(drsId, ZoomTripType.DRS);
      // With no scheduled consignments, an empty list is returned and no repository query is run.
      if(!CollectionUtils.isEmpty(consignmentIds)) {
        consignments = new ArrayList<>(0);
        consignments = consignmentRepository.findByIdIn(consignmentIds);
        consignments = consignments.stream().filter
            (c -> c.getStatus().equals(ConsignmentStatus.RECEIVED_AT_OU)).collect(Collectors.toList());
        return consignments;
      }
      return Collections.emptyList();
    } else {
      // Any non-COMPLETE status throws a plain RuntimeException, not a ZoomException.
      throw new RuntimeException("This utility is only for COMPLETE DRS. ");
    }
  }


  @Override
  public List<Consignment> getConsignmentsInDrs(Long drsId) {
    // Selects consignments by their DRS id column, wrapped in a one-element list to reuse the
    // repository's IN query.
    return consignmentRepository.findByDrsIdIn(Collections.singletonList(drsId));
  }


  @Override
  public List<Consignment> getOutForDeliveryConsignmentsInDrs(Long drsId) {
    // Limited to the given DRS and to consignments still in OUT_FOR_DELIVERY status.
    return consignmentRepository.findByDrsIdInAndStatusIn(Collections.singletonList(drsId),
        Collections.singletonList(ConsignmentStatus.OUT_FOR_DELIVERY));
  }

  @Override
  public List<Consignment> getUndeliveredConsignmentsInDrs(Long drsId) {
    // Matches on the consignment's current trip (id plus type DRS), not on its DRS column, so
    // consignments already moved to another trip are excluded.
    return consignmentRepository.findByCurrentTripIdAndCurrentTripTypeAndStatusIn(
        drsId, ZoomTripType.DRS, Collections.singletonList(ConsignmentStatus.UNDELIVERED));
  }

  @Override
  public List<Consignment> getDeliveredConsignmentsInDrs(Long drsId) {
    // Delivered here includes DELIVERED_POD_PENDING, which counts delivery whether or not the
    // proof-of-delivery upload is done.
    return consignmentRepository.findByCurrentTripIdAndCurrentTripTypeAndStatusIn(
        drsId, ZoomTripType.DRS, Lists.newArrayList(ConsignmentStatus.DELIVERED, ConsignmentStatus.DELIVERED_POD_PENDING));
  }

  @Override
  public Map<Long, List<Consignment>> getConsignmentMapByManifestIds(List<Long> manifestIds) {
    // The id map includes both active schedules and schedule cache rows. Manifests with neither
    // are missing from the result instead of mapping to an empty list.
    Map<Long,List<Long>> manifestIdToConsignmentIdsMap = consignmentScheduleCommonService.getManifestIdToConsignmentIdsMap(manifestIds);
    Map<Long,List<Consignment>> manifestIdToConsignmentsMap = new HashMap<>();
    for (Map.Entry<Long, List<Long>> each : manifestIdToConsignmentIdsMap.entrySet()) {
      // Runs one repository load per manifest, and throws for the whole call if any manifest lists
      // a consignment id that is not found.
      manifestIdToConsignmentsMap.put(each.getKey(),getConsignmentsByIds(each.getValue()));
    }
    return manifestIdToConsignmentsMap;
  }

  @Override
  public List<Consignment> getConsignmentsByManifestIds(List<Long> manifestIds) {
    Map<Long,List<Consignment>> manifestIdToConsignmentIdsMap = getConsignmentMapByManifestIds(manifestIds);
    List<Consignment> consignments=new ArrayList<>();
    // Flattens all groups into one list, so a consignment listed under two manifests appears
    // twice.
    manifestIdToConsignmentIdsMap.forEach((key,value)->{consignments.addAll(value);});
    return consignments;
  }

  @Override
  public Map<Long, List<Long>> prepareOrganizationToMappedConsignmentIdsMap(List<Consignment> consignments) {
    Map<Long, List<Long>> organisationToConsignments = new HashMap<>();
    consignments.forEach(c -> {
      // The organization's list is created before parsing, so an organization whose only
      // consignments fail to parse still maps to an empty list.
      List<Long> mappedIds = organisationToConsignments.computeIfAbsent(c.getOrganizationId(), k -> new ArrayList<>());
      try {
        // Uses the part after the first underscore: "ORG_123" gives 123 and "A_45_6" gives 45. A
        // value without an underscore, such as "789", is parsed whole.
        if (c.getMappedId().contains("_")) {
          mappedIds.add(Long.valueOf(c.getMappedId().split("_")[1]));
        } else
          mappedIds.add(Long.valueOf(c.getMappedId()));
      } catch (Exception e) {
        // A mapped id that does not parse, or is null, is logged, and that consignment is skipped
        // without stopping the loop.
        log.error("Skipping consignment {}. Error - {}", c.getId(), e);
      }
    });
    return organisationToConsignments;
  }

  @Override
  public String getPodUrlOfDeliveredConsignment(Consignment consignment){
    if(consignment == null){
      throw new ZoomException("Cannot find POD. Consignment is null");
    }
    // Only proof-of-delivery files count; with several, the URL is the first one the repository returns.
    List<ConsignmentUploadedFiles> consignmentUploadedFiles = consignmentUploadedFilesRepository.
                                      findByFileTypesAndConsignmentId(FileTypes.POD, consignment.getId());
    // Covers both a null result and an empty one. The message uses the consignment note instead of
    // the id.
    if(consignmentUploadedFiles == null || consignmentUploadedFiles.size() == 0){
      throw new ZoomException("No POD Found For Consignment "+ consignment.getCnote());
    }
    return consignmentUploadedFiles.get(0).getS3URL();
  }

  @Override
  public ConsignmentUploadedFiles getUploadedFilesOfConsignment(Consignment consignment, FileTypes fileTypes){
    if(consignment == null){
      throw new ZoomException("Cannot Find Any Uploaded File. Consignment Is Null");
    }
    // Sorted by id descending, so the first entry is the most recently stored file of this type.
    List<ConsignmentUploadedFiles> consignmentUploadedFiles = consignmentUploadedFilesRepository.
        findByFileTypesAndConsignmentIdOrderByIdDesc(fileTypes, consignment.getId());
    if(!CollectionUtils.isEmpty(consignmentUploadedFiles)){
      return consignmentUploadedFiles.get(0);
    }
    // Unlike the POD lookup above, finding no file returns null here instead of throwing.
    return null;
  }

  @Override
  public ConsignmentUncleanUploadFilesRecord findByConsignmentUploadFileId(Long consignmentUploadFileId) {
    return consignmentUncleanUploadFileRepository.findByConsignmentUploadFileId(consignmentUploadFileId);
  }

  @Override
  public UndeliveredConsignment getMostRecentUndeliveredConsignmentByConsignmentId(Long consignmentId){
    // Picks the undelivered record with the highest id for this consignment, which is the latest
    // one saved; the result is null if there is none.
    return undeliveredConsignmentsRepository.findTop1ByConsignmentIdOrderByIdDesc(consignmentId);
  }

}
