/*
 * Cypher management of IS_NEARBY edges between cluster-type AdministrativeEntity nodes: create,
 * delete by edge id, and look up neighbours or a specific link.
 */
package com.dortavik.zoomsaas.common.repository.neo4j;

import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.NearbyCluster;

import java.util.Set;

import org.springframework.data.neo4j.annotation.Query;
import org.springframework.data.neo4j.repository.GraphRepository;

public interface NearbyClusterRepository extends GraphRepository<NearbyCluster> {

  /**
   * Both ends must be clusters or nothing is created. CREATE adds a new directed edge on each
   * call, even when one already links the pair.
   */
  @Query("MATCH (n:AdministrativeEntity{location_type:'CLUSTER'}),(m:AdministrativeEntity{location_type:'CLUSTER'}) WHERE ID(n)={0} AND ID(m)={1} CREATE (n)-[r:IS_NEARBY]->(m)  RETURN r")
  NearbyCluster addNearbyCluster(Long clusterId, Long toLocationId);

  @Query("MATCH (n:AdministrativeEntity{location_type:'CLUSTER'})-[r:IS_NEARBY]->(m:AdministrativeEntity{location_type:'CLUSTER'}) WHERE ID(r)={0} DELETE r")
  void removeNearbyCluster(Long linkId);

  /**
   * Matches links in either direction that touch the cluster; the Set drops nodes seen on more
   * than one row.
   */
  @Query("MATCH (n:AdministrativeEntity{location_type:'CLUSTER'})-[r:IS_NEARBY]-(m:AdministrativeEntity{location_type:'CLUSTER'}) where ID(n)={0} OR ID(m)={0} RETURN n")
  Set<AdministrativeEntity> findNearbyClusters(Long availableClusterId);

  @Query("MATCH (n:AdministrativeEntity{location_type:'CLUSTER'})-[r:IS_NEARBY]->(m:AdministrativeEntity{location_type:'CLUSTER'}) where ID(n)={0} AND ID(m)={1} RETURN r")
  NearbyCluster findByClusterIdAndNearbyClusterId(Long clusterId, Long nearbyClusterId);

}
