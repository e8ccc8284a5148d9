/*
 * Models a location node in the graph with its code, coordinates, type, status, processing and
 * cutoff times and owner ids, linked to other locations through CONNECTS_TO relationships in both
 * directions. equals and hashCode rest on the graph id alone. Whenever audit fields are stamped
 * through onCreate or onUpdate, the node also refreshes a key built from the base class's tenant
 * id and its own code.
 */
package com.dortavik.zoomsaas.common.model.neo4j;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Joiner;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.PriorityOptions;

import java.util.Set;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.ParamDef;
import org.neo4j.ogm.annotation.GraphId;
import org.neo4j.ogm.annotation.NodeEntity;
import org.neo4j.ogm.annotation.Property;
import org.neo4j.ogm.annotation.Relationship;

/**
 * Declares a Hibernate filter named tenantfilter whose condition matches tenant_id against a long
 * parameter of the same name.
 */
@FilterDefs(@FilterDef(name = "tenantfilter", parameters = {
    @ParamDef(name = "tenant_id", type = "long")
}))
@Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
@NodeEntity
@Getter
@Setter
public class Location extends AbstractNeo4jEntity {

  private static final long serialVersionUID = 1L;

  @GraphId
  private Long id;
  @Property(name = "name")
  private String name;
  @Property(name = "code")
  private String code;
  @Property(name = "owner")
  String owner;
  @Property(name = "latitude")
  Double latitude;
  @Property(name = "longitude")
  Double longitude;
  @Property(name = "business_partner_id")
  Long bpId;
  @Property(name = "delivery_franchise_id")
  Long dfId;
  @Property(name = "location_type")
  LocationType locationType;
  @Property(name = "address_id")
  Long addressId;

  @Property(name = "location_status")
  OperationalStatus status;

  @Property(name = "arrival_processing_time")
  Long arrivalProcessingTimeMillis;

  @Property(name = "dispatch_processing_time")
  Long dispatchProcessingTimeMillis;

  @Property(name = "dropoff_cutoff_time")
  Long dropoffCutoffTime;

  @Property(name = "delivery_cutoff_time")
  Long deliveryCutoffTime;

  @Property(name = "radius_KM")
  Double radiusKM;

  @Property(name = "organization_id")
  Long organizationId;

  @Property(name = "adhoc_vehicle_availability")
  @Enumerated(EnumType.STRING)
  private PriorityOptions adhocVehicleAvailability;
  // Hidden from JSON because each ConnectsTo points back to Location nodes, so serializing the set
  // would loop between the two types.
  @JsonIgnore
  @Relationship(type = "CONNECTS_TO", direction = "OUTGOING")
  private Set<ConnectsTo> outgoingConnections;
  @JsonIgnore
  @Relationship(type = "CONNECTS_TO", direction = "INCOMING")
  private Set<ConnectsTo> incomingConnections;

  @Property(name = "mapped_id")
  private String mappedId;

  @Property(name = "last_synced_at")
  private Long lastSyncedAt;

  @Property(name = "tenant_id_location_code")
  private String tenantIdLocationCode;

  // Falls back to a 5 km radius when none is set
  public Double getRadiusKM() {
    return radiusKM == null ? 5.0 : radiusKM;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals a plain Location, even
    // when both have the same id.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Location location = (Location) o;

    // Two instances with null ids compare equal here, since EqualsBuilder treats a pair of nulls
    // as equal.
    return new EqualsBuilder()
        .append(id, location.getId())
        .isEquals();
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Hashes only the graph id, matching equals; a null id hashes as 0.
    // Result is 527 + id.hashCode().
    result = 31 * result + (id == null ? 0 : id.hashCode());
    return result;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Runs after super.onCreate so tenantId is already set; for tenant 7 and code BLR1 the key is
    // 7_BLR1, and Joiner throws NullPointerException if either part is null.
    this.tenantIdLocationCode = Joiner.on("_").join(tenantId, code);
  }

  @Override
  public void onUpdate() {
    super.onUpdate();
    // Recomputing on update keeps the key in step when the code changes after creation.
    this.tenantIdLocationCode = Joiner.on("_").join(tenantId, code);
  }
}
