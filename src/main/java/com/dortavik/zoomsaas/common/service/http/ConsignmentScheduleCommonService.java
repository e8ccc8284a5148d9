/*
 * Declares lookups from manifests to consignment ids, either per manifest or as maps keyed by
 * manifest id, plus the consignment ids of a completed trip of a given trip type.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import java.util.List;
import java.util.Map;

public interface ConsignmentScheduleCommonService {
  List<Long> getConsignmentIdsByManifestId(Long manifestId);
  Map<Long, List<Long>> getManifestToConsignmentsMapForDispatchedTrips(List<Long> manifestIds);
  Map<Long, List<Long>> getManifestIdToConsignmentIdsMap(List<Long> mids);
  List<Long> getConsignmentIdsInCompletedTrip(Long tripId, ZoomTripType tripType);
}
