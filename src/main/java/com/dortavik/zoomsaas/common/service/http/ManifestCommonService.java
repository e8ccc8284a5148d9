/*
 * Declares manifest lookups by id, by id list, by trip ids, and by trip ids combined with a
 * from-location id, plus ways to get the consignments, or only their ids, for a set of manifests.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;

import java.util.List;
import java.util.Map;

public interface ManifestCommonService {
  Manifest getManifestById(Long manifestId);

  List<Manifest> getManifestsByIdIn(List<Long> id);

  List<Manifest> getManifestsByTripIds(List<Long> tripIds);

  /**
   * The parameter is named List, which shadows the type name inside implementations; Manifest is
   * the map key, so its equals and hashCode decide how consignments are grouped.
   */
  Map<Manifest, List<Consignment>> getManifestToConsignmentMap(List<Long> List);

  List<Manifest> findManifestsByTripIdsAndFromLocationId(
      List<Long> tripIds, Long locationId);

  List<Consignment> getConsignmentsOfManifests(List<Long> manifestIds);
  List<Long> getConsignmentIdsOfManifests(List<Long> manifestIds);
}
