/*
 * Serves location reads from the graph repository. Each query gets the id of the tenant held in
 * TenantContext as a second argument, except the cluster lookup, which goes to the administrative
 * entity repository with no tenant id.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LocationServiceV2Impl implements LocationServiceV2 {

  @Autowired private LocationRepositoryV2 locationRepositoryV2;

  @Autowired private AdministrativeEntityRepository administrativeEntityRepository;

  @Override
  public Location getLocationById(Long id) {
    // The tenant id is read from TenantContext on every call, not cached, so results follow
    // whichever tenant the calling thread has set.
    return locationRepositoryV2.findById(id, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public Location getLocationByCode(String code) {
    return locationRepositoryV2.findByCode(code, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public Location getLocationByMappedId(String mappedId) {
    return locationRepositoryV2.findByMappedId(mappedId, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public List<Location> getLocationsByIdIn(List<Long> ids) {
    return locationRepositoryV2.findByIdIn(ids, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public Location getParent(Long id) {
    // The parent and the parent code come from separate repository queries, so a caller that needs
    // both makes two round trips.
    return locationRepositoryV2.getParent(id, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public String getParentCode(Long id) {
    return locationRepositoryV2.getParentCode(id, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public String getAdministrativeEntityCode(Long id) {
    // Uses the same parent-cluster query as the nearby-cluster service and passes no tenant id;
    // only the cluster's code is kept.
    AdministrativeEntity cluster = administrativeEntityRepository.findParentCluster(id);
    return cluster == null ? null : cluster.getCode();
  }

  @Override
  public List<Location> getActiveChildren(Long id) {
    return locationRepositoryV2.getActiveChildren(id, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public List<Location> getActiveSubTreeNodes(Long id) {
    return locationRepositoryV2.getActiveSubTreeNodes(id, TenantContext.getCurrentTenant().getId());
  }
}
