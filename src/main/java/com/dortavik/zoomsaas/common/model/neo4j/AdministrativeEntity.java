package com.dortavik.zoomsaas.common.model.neo4j;

import com.dortavik.zoomsaas.common.enums.LocationType;

import lombok.Getter;
import lombok.Setter;

import org.neo4j.ogm.annotation.GraphId;
import org.neo4j.ogm.annotation.NodeEntity;
import org.neo4j.ogm.annotation.Property;

/**
 * An administrative node (cluster, region, headquarter) of the location graph. Locations are linked
 * to it by PARTOF edges, and it reports to its parent entity by a REPORTS edge.
 */
@NodeEntity(label = "AdministrativeEntity")
@Getter
@Setter
public class AdministrativeEntity extends AbstractNeo4jEntity {

  private static final long serialVersionUID = 1L;

  @GraphId
  private Long id;
  @Property(name = "code")
  private String code;
  @Property(name = "name")
  private String name;
  @Property(name = "owner")
  private String owner;
  @Property(name = "location_type")
  private LocationType locationType;
  @Property(name = "is_active")
  private Boolean isActive;
}
