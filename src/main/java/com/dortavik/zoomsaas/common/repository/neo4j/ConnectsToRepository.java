/*
 * Cypher access to CONNECTS_TO edges between Location nodes, which carry distance, time and active
 * properties. addUpdateConnectsTo upserts one edge and deleteExisting removes it; the rest read
 * edges by source code, edge id or endpoints.
 */
package com.dortavik.zoomsaas.common.repository.neo4j;

import com.dortavik.zoomsaas.common.model.neo4j.ConnectsTo;

import java.util.List;
import java.util.Set;

import org.springframework.data.neo4j.annotation.Query;
import org.springframework.data.neo4j.repository.GraphRepository;

public interface ConnectsToRepository extends GraphRepository<ConnectsTo> {

  @Query("MATCH (l1:Location{code:{0}})-[connectsTo:CONNECTS_TO]->(l2:Location) return connectsTo")
  Set<ConnectsTo> getByFromLocationCode(String mappedId);

  @Query("MATCH (n:Location)-[connectsTo:CONNECTS_TO]->(m:Location) WHERE ID(connectsTo)={0} return connectsTo;")
  ConnectsTo getConnectionById(Long id);

  @Query("Match (n:Location)-[connectsTo:CONNECTS_TO]->(m:Location) return connectsTo")
  List<ConnectsTo> getAllOutgoingConnections();

  @Query("Match (n:Location)-[connectsTo:CONNECTS_TO]->(m:Location) where ID(n)={0} AND ID(m)={1} return connectsTo")
  ConnectsTo getConnectsToRelationship(Long l1, Long l2);

  /**
   * Matches edges in either direction between the two locations, so a pair linked both ways yields
   * both edges.
   */
  @Query("Match (n:Location)-[connectsTo:CONNECTS_TO]-(m:Location) where (ID(n)={0} AND ID(m)={1}) OR (ID(n)={1} AND ID(m)={0}) return connectsTo")
  List<ConnectsTo> getTwoWayConnectsToRelationships(Long l1, Long l2);

  /**
   * MERGE reuses an existing source-to-destination edge and overwrites all four properties, or
   * creates the edge if there is none. If either node id is missing, no row matches and null comes
   * back.
   */
  @Query("MATCH (n:Location) where id(n)={0}\n"
      + "MATCH (m:Location) where id(m)={1}\n"
      + "Merge (n)-[connectsTo:CONNECTS_TO]->(m)\n"
      + "SET connectsTo.google_distance_km={2},\n"
      + "connectsTo.google_time_millis={3},\n"
      + "connectsTo.actual_time_22_ft_millis={4},\n"
      + "connectsTo.is_active={5}\n"
      + "return connectsTo")
  ConnectsTo addUpdateConnectsTo(Long source, Long destination, Double googleDistanceKm, Long googleTimeMillis, Long actualTime22Ft, Boolean isActive);

  @Query("MATCH (n:Location) where id(n)={0}\n"
      + "MATCH (m:Location) where id(m)={1}\n"
      + "MATCH (n)-[connectsTo:CONNECTS_TO]->(m)\n"
      + "delete connectsTo")
  void deleteExisting(Long source, Long destination);

}
