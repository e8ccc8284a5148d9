/*
 * Maps a row of consignment_schedule_cache to a JPA entity that links a consignment at one
 * location to a trip, a manifest, a second location, a planning type and a CPB category. Lombok
 * generates the accessors and both constructors, and the ConstructorProperties names must follow
 * the field declaration order. The audit annotation writes to the table of the same name and keys
 * audit records by consignmentId rather than by the generated id.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.CPBCategory;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.PlanningType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"id","consignmentId","locationType","locationId","tripType","tripId","manifestId","toLocationType","toLocationId","planningType","cpbCategory"})}))
@Table(name = "consignment_schedule_cache")
@Auditable(auditTableName = "consignment_schedule_cache", auditTablePrimaryKeyFieldName = "consignmentId")
public class ConsignmentScheduleCache extends AbstractVersionedEntity implements Serializable {

    @Getter
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "consignment_id")
    private Long consignmentId;

    // Like every enum column here, this is stored by constant name, so renaming a constant breaks
    // existing rows.
    @Column(name = "location_type")
    @Enumerated(EnumType.STRING)
    private LocationTypeV2 locationType;

    @Column(name = "location_id")
    private Long locationId;

    @Column(name = "trip_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType tripType;

    @Column(name = "trip_id")
    private Long tripId;

    @Column(name = "manifest_id")
    private Long manifestId;

    // Together with toLocationId this names a second location alongside locationType and
    // locationId, using the same LocationTypeV2 enum.
    @Column(name = "to_location_type")
    @Enumerated(EnumType.STRING)
    private LocationTypeV2 toLocationType;

    @Column(name = "to_location_id")
    private Long toLocationId;

    @Column(name = "planning_type")
    @Enumerated(EnumType.STRING)
    private PlanningType planningType;

    @Column(name = "cpb_category")
    @Enumerated(EnumType.STRING)
    private CPBCategory cpbCategory;


}
