/*
 * Tenant-scoped Cypher queries over Location nodes. They cover lookups by id, code, mapped id,
 * status, type or organization; edits to the REPORTS parent edge; walks of the REPORTS hierarchy;
 * and route search over CONNECTS edges ranked by transit plus processing time. Most queries
 * compare tenant_id with a Long argument, but that argument's position differs between methods.
 * The coordinate query and the whole-tree query apply no tenant filter at all.
 */
package com.dortavik.zoomsaas.common.repository.neo4j;

import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.List;
import java.util.Map;

import org.springframework.data.neo4j.annotation.Query;
import org.springframework.data.neo4j.repository.GraphRepository;

public interface LocationRepositoryV2 extends GraphRepository<Location> {
  @Query("MATCH (n:Location) WHERE ID(n) in {0} and n.tenant_id={1} RETURN n")
  List<Location> findByIdIn(List<Long> ids, Long tenantId);

  @Query("MATCH (n:Location) WHERE ID(n) = {0} and n.tenant_id={1}  RETURN n")
  Location findById(Long id, Long tenantId);

  @Query("MATCH (n:Location) WHERE n.mapped_id = {0} and n.tenant_id={1}  RETURN n")
  Location findByMappedId(String mappedId, Long tenantId);

  @Query("MATCH (n:Location {code:{0},tenant_id:{1}}) RETURN n")
  Location findByCode(String code, Long tenantId);

  @Query("MATCH (n:Location {code:{0},tenant_id:{2}}),(m:Location {code:{1},tenant_id:{2}}) CREATE (n)-[r:REPORTS]->(m)  RETURN n")
  Location addReportsTo(String childCode, String parentCode, Long tenantId);

  /**
   * Deletes every outgoing REPORTS edge of the child. When changing a parent, call it before
   * addReportsTo, since CREATE always adds another edge rather than replacing one.
   */
  @Query("MATCH (n:Location {code:{0},tenant_id:{1}})-[r:REPORTS]->(m) DELETE r RETURN n")
  Location removeReportsTo(String childCode, Long tenantId);

  @Query("MATCH (n:Location) WHERE n.code in {0} and n.tenant_id={1} RETURN n")
  List<Location> findByCodeIn(List<String> codes, Long tenantId);

  @Query("MATCH (n:Location {location_status:{0},tenant_id:{1}}) RETURN n")
  List<Location> findByStatus(String locationStatus, Long tenantId);

  @Query("MATCH (n:Location {location_type:{0},tenant_id:{1}}) RETURN n")
  List<Location> findByLocationType(String locationType, Long tenantId);

  /**
   * One hop only: direct REPORTS children that are ACTIVE, unlike the subtree queries below, which
   * follow REPORTS at any depth.
   */
  @Query("MATCH (n:Location{location_status:'ACTIVE',tenant_id:{1}})-[r:REPORTS]->(m) WHERE ID(m) = {0} RETURN n")
  List<Location> getActiveChildren(Long parentId, Long tenantId);

  @Query("MATCH (n:Location)-[r:REPORTS]->(m) WHERE ID(m) = {0} and n.tenant_id={1} RETURN n")
  List<Location> getChildrenIncludingInActive(Long parentId, Long tenantId);

  /**
   * The tenant check applies to the parent, not to the given child id.
   */
  @Query("MATCH (n:Location)-[r:REPORTS]->(m:Location) WHERE ID(n) = {0} and m.tenant_id={1} RETURN m")
  Location getParent(Long childId, Long tenantId);

  @Query("MATCH (n:Location)-[r:REPORTS]->(m) WHERE ID(n) = {0} and m.tenant_id={1} RETURN m.code")
  String getParentCode(Long childId, Long tenantId);

  /**
   * Each row carries both the active descendant and the parent itself.
   */
  @Query("MATCH (n:Location{location_status:'ACTIVE',tenant_id:{1}} )-[:REPORTS*]->(p:Location{tenant_id:{1}}) WHERE ID(p) = {0} RETURN n,p")
  List<Location> getActiveSubTreeNodes(Long parentId, Long tenantId);

  @Query("MATCH (n:Location{location_status:'ACTIVE',tenant_id:{1}} )-[:REPORTS*]->(p:Location) WHERE ID(p) = {0} RETURN ID(n)")
  List<Long> getActiveSubTreeChildrenIds(Long parentId, Long tenantId);

  @Query("MATCH (n:Location{location_status:'ACTIVE',tenant_id:{1}} )-[:REPORTS*]->(p:Location) WHERE ID(p) = {0} RETURN n")
  List<Location> getActiveSubTreeChildrenNodes(Long parentId, Long tenantId);

  /**
   * Follows REPORTS upward at any depth. With several processing centers above the child, LIMIT 1
   * without ORDER BY leaves unspecified which one is returned.
   */
  @Query("MATCH (n:Location{tenant_id:{1}})-[:REPORTS*]->(p:Location{location_type:'PROCESSING_CENTER',tenant_id:{1}}) WHERE ID(n) = {0} RETURN p limit 1")
  Location getReportingPc(Long childId, Long tenantId);

  /**
   * No tenant filter: returns every node in the graph that has both coordinates set.
   */
  @Query("MATCH (n:Location) WHERE n.latitude is not null and n.longitude is not null RETURN n")
  List<Location> findByLatitudeNotNullAndLongitudeNotNull();

  /**
   * Walks one to five CONNECTS hops between the two codes. totalTat sums each edge's tat, and
   * totalProcessing adds the arrival and dispatch processing times of every node, including both
   * ends. Rows sort by the sum of the two, and limit caps the number of rows. For A-B-C with tats
   * 2 and 3 and node times 1+1, 2+2 and 0+1, totalTat is 5, totalProcessing is 7 and totalTime is
   * 12.
   */
  @Query("MATCH p=(startNode:Location {code:{0},tenant_id:{3}})-[rels:CONNECTS*1..5]->(endNode:Location {code:{1},tenant_id:{3}}) WITH p ,"
      + "  reduce(tat=0, r in rels |tat+toInt(r.tat)) AS totalTat,"
      + " reduce(time=0, t in nodes(p) | time+toInt(t.arrival_processing_time)+toInt(t.dispatch_processing_time)) as totalProcessing"
      + " RETURN  extract(n in nodes(p) | n.code) as nodes,"
      + "extract(n in nodes(p) | ID(n)) as locationIds, "
      + "extract(n in nodes(p) | n.arrival_processing_time) as arrivalProcessingTime,"
      + "extract(n in nodes(p) | n.dispatch_processing_time) as dispatchProcessingTime, "
      + "extract(h in relationships(p) | toInt(h.tat)) as tats, "
      + "totalProcessing,"
      + "totalTat AS totalRunningTime, totalTat+totalProcessing AS totalTime"
      + " ORDER BY totalTat+totalProcessing LIMIT {2}")
  List<Map<String, List<Object>>> findPathBetween(String sourceCode, String destinationCode, int limit, Long tenantId);

  /**
   * get location tree for all locations
   */
  @Query("MATCH (m)-[r:REPORTS]->(n)  return ID(n) as loc, collect(ID(m)) as children")
  List<Map<String, Object>> findLocationTree();

  /**
   * Same ranking, using node ids; only the start node's tenant is checked.
   */
  @Query("MATCH p=(startNode:Location)-[rels:CONNECTS*1..5]->(endNode:Location) "
      + "WHERE ID(startNode) = {0} AND startNode.tenant_id={3} AND ID(endNode)={1} WITH p ,"
      + "  reduce(tat=0, r in rels |tat+toInt(r.tat)) AS totalTat,"
      + " reduce(time=0, t in nodes(p) | time+toInt(t.arrival_processing_time)+toInt(t.dispatch_processing_time)) as totalProcessing"
      + " RETURN  extract(n in nodes(p) | n.code) as nodes,"
      + "extract(n in nodes(p) | ID(n)) as locationIds, "
      + "extract(n in nodes(p) | n.arrival_processing_time) as arrivalProcessingTime,"
      + "extract(n in nodes(p) | n.dispatch_processing_time) as dispatchProcessingTime, "
      + "extract(h in relationships(p) | toInt(h.tat)) as tats, "
      + "totalProcessing,"
      + "totalTat AS totalRunningTime, totalTat+totalProcessing AS totalTime"
      + " ORDER BY totalTat+totalProcessing LIMIT {2}")
  List<Map<String, List<Object>>> findPathBetween(Long sourceId, Long destinationId, int limit, Long tenantId);


  @Query("MATCH (n:Location) WHERE n.organization_id is not null and n.organization_id = {0} and n.tenant_id={2} and n.location_type = {1} RETURN n")
  List<Location> findByOrgIdAndLocationType(Long orgId, LocationType locationType, Long tenantId);
}
