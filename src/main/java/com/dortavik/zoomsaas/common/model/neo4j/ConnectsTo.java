/*
 * Represents a directed CONNECTS_TO relationship from a source Location to a destination Location.
 * It carries distance and travel-time figures and an active flag along with the inherited audit
 * and tenant fields.
 */
package com.dortavik.zoomsaas.common.model.neo4j;

import lombok.Getter;
import lombok.Setter;

import org.neo4j.ogm.annotation.EndNode;
import org.neo4j.ogm.annotation.GraphId;
import org.neo4j.ogm.annotation.Property;
import org.neo4j.ogm.annotation.RelationshipEntity;
import org.neo4j.ogm.annotation.StartNode;
import org.springframework.stereotype.Component;

@Component
@Getter
@Setter
@RelationshipEntity(type = "CONNECTS_TO")

public class ConnectsTo extends AbstractNeo4jEntity {

    private static final long serialVersionUID = 1L;

    @GraphId
    private Long id;
    @Property(name = "google_distance_km")
    private Double googleDistanceKm;
    @Property(name = "google_time_millis")
    private Long googleTimeMillis;
    @Property(name = "actual_time_22_ft_millis")
    private Long actualTime22FtMillis;
    @Property(name = "is_active")
    Boolean isActive;
    /**
     * Start and end nodes fix the direction that Location reads back as outgoing from the source
     * and incoming to the destination.
     */
    @StartNode
    private Location source;

    @EndNode
    private Location destination;

}
