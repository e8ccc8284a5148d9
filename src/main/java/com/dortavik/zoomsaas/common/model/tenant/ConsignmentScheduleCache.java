/*
 * Stores, as a row of consignment_schedule_cache, one consignment's location, the trip and
 * manifest it is linked to, and a destination location. Audit records for it are keyed by
 * consignmentId rather than by the generated id. Callers change a loaded row through update, which
 * overwrites only the fields they pass and returns the same instance.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Entity
@Getter
@Setter
@NoArgsConstructor
@Builder
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Table(name = "consignment_schedule_cache")
@Auditable(auditTableName = "consignment_schedule_cache", auditTablePrimaryKeyFieldName = "consignmentId")
public class ConsignmentScheduleCache extends AbstractVersionedEntity implements Serializable{
    @Getter
    private static final long serialVersionUID = 1L;
    
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    @Column(name = "consignment_id")
    Long consignmentId;

    @Column(name = "location_type")
    @Enumerated(EnumType.STRING)
    LocationTypeV2 locationType;

    @Column(name = "location_id")
    Long locationId;

    @Column(name = "trip_type")
    @Enumerated(EnumType.STRING)
    ZoomTripType tripType;

    @Column(name = "trip_id")
    Long tripId;

    @Column(name = "manifest_id")
    Long manifestId;
    
    @Column(name = "to_location_type")
    @Enumerated(EnumType.STRING)
    LocationTypeV2 toLocationType;
 
    @Column(name = "to_location_id")
    Long toLocationId;

    /**
     * Overwrites each of locationId, toLocationId and manifestId only when its argument is
     * non-null, so passing null keeps the stored value and no field can be cleared this way. The
     * argument order starts with manifestId, unlike the field order. For update(null, 12L, null),
     * only locationId changes, to 12. Returns this so calls can chain.
     */
    public ConsignmentScheduleCache update(Long manifestId, Long locationId, Long toLocationId) {
        if (locationId != null)
        {
            this.locationId = locationId;
        }
        
        if (toLocationId != null)
        {
            this.toLocationId = toLocationId;
        }
        
        if(manifestId != null)
        {
            this.manifestId = manifestId;
        }
        
        return this;
  }
}
