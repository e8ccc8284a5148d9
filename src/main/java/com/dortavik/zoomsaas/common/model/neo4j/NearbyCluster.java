/*
 * Records a directed IS_NEARBY relationship between two AdministrativeEntity nodes, with its own
 * graph id and the audit and tenant fields inherited from AbstractNeo4jEntity.
 */
package com.dortavik.zoomsaas.common.model.neo4j;

import lombok.Getter;
import lombok.Setter;

import org.neo4j.ogm.annotation.EndNode;
import org.neo4j.ogm.annotation.GraphId;
import org.neo4j.ogm.annotation.RelationshipEntity;
import org.neo4j.ogm.annotation.StartNode;
import org.springframework.stereotype.Component;

@Component
@Getter
@Setter
@RelationshipEntity(type = "IS_NEARBY")
public class NearbyCluster extends AbstractNeo4jEntity {

    private static final long serialVersionUID = 1L;

    @GraphId
    private Long id;

    @StartNode
    private AdministrativeEntity cluster;

    @EndNode
    private AdministrativeEntity nearbyCluster;

}
