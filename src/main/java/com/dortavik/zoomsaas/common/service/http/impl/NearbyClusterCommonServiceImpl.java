/*
 * Works out the locations that a given location can deliver to by walking the graph. It finds the
 * location's cluster, adds the clusters linked to it as nearby, and then asks for the active
 * locations under all of those clusters in one query.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.NearbyClusterRepository;
import com.dortavik.zoomsaas.common.service.http.NearbyClusterCommonService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NearbyClusterCommonServiceImpl implements NearbyClusterCommonService {

  @Autowired private NearbyClusterRepository nearbyClusterRepository;

  @Autowired private AdministrativeEntityRepository administrativeEntityRepository;

  /**
   * The active locations under the location's nearest cluster and under every cluster nearby it. A
   * location with no cluster can deliver only to itself.
   */
  @Override
  public List<Long> getDeliveryPossibleLocationIds(Long locationId) {
    AdministrativeEntity cluster = administrativeEntityRepository.findParentCluster(locationId);
    if (cluster == null) {
      // This is an immutable one-element list, so callers cannot add to it.
      return Collections.singletonList(locationId);
    }
    List<Long> clusterIds = new ArrayList<>();
    clusterIds.add(cluster.getId());
    for (AdministrativeEntity nearbyCluster : nearbyClusterRepository.findNearbyClusters(cluster.getId())) {
      // Skips a nearby cluster whose id is already listed, for example the starting cluster itself
      // if the nearby query returns it, so each id is passed to the final query once.
      if (!clusterIds.contains(nearbyCluster.getId())) {
        clusterIds.add(nearbyCluster.getId());
      }
    }
    return administrativeEntityRepository.getActiveLocationIdsPartOf(clusterIds);
  }
}
