/*
 * Declares read access to consignments by their ids, by DRS or PRS id and by manifest ids, plus
 * helpers for a proof-of-delivery URL, files uploaded for a given FileTypes value, unclean-upload
 * records and the most recent undelivered record of a consignment. DRS contents are split across
 * one method per delivery outcome, so the caller picks the subset by which method it calls, not by
 * passing a status.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUncleanUploadFilesRecord;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUploadedFiles;
import com.dortavik.zoomsaas.common.model.tenant.UndeliveredConsignment;

import java.util.List;
import java.util.Map;

public interface ConsignmentCommonService {
  List<Consignment> getConsignmentsByIds(List<Long> consignmentIds);
  List<Consignment> getConsignmentsInDrs(Long drsId);
  List<Consignment> getOutForDeliveryConsignmentsInDrs(Long drsId);
  List<Consignment> getConsignmentsInPRS(Long prsId);
  List<Consignment> getReturnedConsignmentsOfDRS(Long drsId);
  List<Consignment> getUndeliveredConsignmentsInDrs(Long drsId);
  List<Consignment> getDeliveredConsignmentsInDrs(Long drsId);

  /**
   * The map and list forms take the same manifest id list; the map form keys its results by a
   * Long.
   */
  Map<Long, List<Consignment>> getConsignmentMapByManifestIds(List<Long> manifestIds);
  List<Consignment> getConsignmentsByManifestIds(List<Long> manifestIds);
  Map<Long, List<Long>> prepareOrganizationToMappedConsignmentIdsMap(
      List<Consignment> consignments);

  String getPodUrlOfDeliveredConsignment(Consignment consignment);
  ConsignmentUploadedFiles getUploadedFilesOfConsignment(
      Consignment consignment, FileTypes fileType);

  ConsignmentUncleanUploadFilesRecord findByConsignmentUploadFileId(Long id);
  UndeliveredConsignment getMostRecentUndeliveredConsignmentByConsignmentId(Long consignmentId);
}
