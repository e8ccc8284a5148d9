package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.List;

/**
 * Locations of the graph, each lookup limited to the tenant in TenantContext.
 */
public interface LocationServiceV2 {

  Location getLocationById(Long id);

  Location getLocationByCode(String code);

  Location getLocationByMappedId(String mappedId);

  List<Location> getLocationsByIdIn(List<Long> ids);

  Location getParent(Long id);

  String getParentCode(Long id);

  /**
   * Code of the nearest cluster above the location, or null when it has none.
   */
  String getAdministrativeEntityCode(Long id);

  List<Location> getActiveChildren(Long id);

  List<Location> getActiveSubTreeNodes(Long id);
}
