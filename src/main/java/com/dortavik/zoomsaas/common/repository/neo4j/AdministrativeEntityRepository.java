/*
 * Cypher reads and edits over the administrative hierarchy graph, where Location and
 * AdministrativeEntity nodes link upward through REPORTS and PARTOF edges. Lookups fetch entities
 * by id, code or active flag, and ancestor queries walk those edges to the nearest cluster or
 * region. The tree query lists each node's direct children, with admin codes suffixed "(Admin
 * Location)". The edit queries add or delete REPORTS and PARTOF edges by node code.
 */
package com.dortavik.zoomsaas.common.repository.neo4j;

import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;

import java.util.List;
import java.util.Map;

import org.springframework.data.neo4j.annotation.Query;
import org.springframework.data.neo4j.repository.GraphRepository;

public interface AdministrativeEntityRepository extends GraphRepository<AdministrativeEntity> {

  @Query("MATCH (n) where ID(n) = {0} RETURN n")
  AdministrativeEntity findById(Integer id);

  @Query("MATCH (n:AdministrativeEntity{code:{0}}) RETURN n")
  AdministrativeEntity findByCode(String code);

  @Query("MATCH (n:AdministrativeEntity) WHERE n.code in {0} RETURN n")
  List<AdministrativeEntity> findByCodeIn(List<String> codes);

  @Query("MATCH (n:AdministrativeEntity{is_active:{0}}) RETURN n")
  List<AdministrativeEntity> findByIsActive(Boolean isActive);

  @Query("MATCH (n:AdministrativeEntity) WHERE ID(n) in {0} RETURN n")
  List<AdministrativeEntity> findByIdIn(List<Long> ids);

  /**
   * shortestPath plus ORDER BY length and LIMIT 1 keeps only the cluster the fewest hops above the
   * location; null comes back when none is reachable.
   */
  @Query("MATCH p=shortestPath((n:Location)-[:REPORTS|PARTOF*]->(q:AdministrativeEntity{location_type:'CLUSTER'})) where ID(n)={0} RETURN q ORDER BY length(p) LIMIT 1")
  AdministrativeEntity findParentCluster(Long locationId);

  @Query("MATCH p=shortestPath((n:Location)-[:REPORTS|PARTOF*]->(q:AdministrativeEntity{location_type:'REGION'})) where ID(n)={0} RETURN q ORDER BY length(p) LIMIT 1")
  AdministrativeEntity findParentRegion(Long locationId);

  /**
   * get location tree for input locationIds
   */
  @Query("match (n)-[:REPORTS|PARTOF*0..]->(p) where ID(n) in {0} or ID(p) in {0}  MATCH (m)-[r:REPORTS|PARTOF]->(n)  return \tCase when n:Location then n.code else n.code+'(Admin Location)' end  as loc, collect(distinct case when m:Location then m.code else m.code+'(Admin Location)' end ) as children")
  List<Map<String, Object>> findLocationTree(List<Long> locationIds);

  @Query("MATCH (n:AdministrativeEntity)-[r:REPORTS]->(m:AdministrativeEntity) WHERE ID(n) = {0} RETURN m.code")
  String getParentCode(Long childId);

  /**
   * The parent link that getParentCode reads. CREATE adds a REPORTS edge without removing an
   * existing one, so removeReportsTo runs first when the parent changes.
   */
  @Query("MATCH (n:AdministrativeEntity {code:{0}}),(m:AdministrativeEntity {code:{1}}) CREATE (n)-[r:REPORTS]->(m) RETURN n")
  AdministrativeEntity addReportsTo(String childCode, String parentCode);

  /**
   * Deletes every outgoing REPORTS edge of the child, whatever its target.
   */
  @Query("MATCH (n:AdministrativeEntity {code:{0}})-[r:REPORTS]->(m) DELETE r RETURN n")
  AdministrativeEntity removeReportsTo(String childCode);

  @Query("MATCH (n)-[r:PARTOF]->(m{code:{0}}) DELETE r RETURN m.code")
  List<String> removeAllPartOf(String administrativeLocationCode);

  /**
   * The edge runs from the node with code to the one with administrativeLocationCode, the reverse
   * of the argument order. Nodes are matched by code under any label, and CREATE adds another edge
   * even if one already exists.
   */
  @Query("MATCH (n{code:{0}}),(m{code:{1}}) CREATE (m)-[r:PARTOF]->(n)  RETURN m.code")
  String addPartOf(String administrativeLocationCode, String code);

  @Query("MATCH (n{code:{1}})-[r:PARTOF]->(m{code:{0}}) DELETE r RETURN m.code")
  String  removePartOf(String administrativeLocationCode, String code);

  /**
   * Returns one id per matching path, so a location reachable several ways or under several of the
   * given entities appears more than once.
   */
  @Query("MATCH (n:Location{location_status:'ACTIVE'} )-[:REPORTS|PARTOF*]->(p:AdministrativeEntity) WHERE ID(p) in {0} RETURN ID(n)")
  List<Long> getActiveLocationIdsPartOf(List<Long> id);

}
