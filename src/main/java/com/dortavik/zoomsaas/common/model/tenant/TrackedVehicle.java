/*
 * Maps a tracking window for a vehicle number and trip to a row of tracked_vehicle. Lombok
 * generates the accessors, the constructors, the builder and toString. Instances hash by vehicle
 * number, the start and end times and the trip id, but sort by database id, so hashing and
 * ordering follow different fields.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;
import org.springframework.stereotype.Component;

@Entity
@Table(name = "tracked_vehicle")
@Component
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class TrackedVehicle extends AbstractEntity implements Serializable, Comparable<TrackedVehicle> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "vehicle_number")
    private String vehicleNumber;

    /**
     * Both times are declared not null and stored through the named Hibernate user type, so each
     * must be set before the entity is persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "tracking_start_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime trackingStartTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "tracking_end_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime trackingEndTime;

    @Column(name = "is_active")
    @Builder.Default
    private int isActive = 1;

    @Column(name = "trip_id")
    private Long tripId;

    /**
     * Calls getMillis on both times, so hashing a vehicle whose start or end time is null throws
     * NullPointerException. This includes adding it to a hash-based collection.
     */
    @Override
    public int hashCode() {
        return (vehicleNumber + "," + trackingStartTime.getMillis() + "," + trackingEndTime.getMillis() + "," + tripId + "").hashCode();
    }

    @Override
    public int compareTo(TrackedVehicle o) {
        // Orders by ascending id. Long.compare unboxes both ids, so comparing a vehicle that has
        // not yet been saved, and whose id is still null, throws NullPointerException.
        return Long.compare(getId(), o.getId());
    }
}
