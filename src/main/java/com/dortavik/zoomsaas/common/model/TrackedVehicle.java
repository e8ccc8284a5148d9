/*
 * Maps one row of tracked_vehicle: a vehicle number tracked over a start-to-end time window for a
 * trip, with an active flag. Both times are required columns, read and written through the
 * Hibernate user type named in @Type. Instances are also a Spring component and sort by database
 * id.
 */
package com.dortavik.zoomsaas.common.model;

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
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Component
public class TrackedVehicle extends AbstractEntity implements Serializable,
    Comparable<TrackedVehicle> {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "vehicle_number")
  private String vehicleNumber;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "tracking_start_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype"
      + ".JodaDateTimeAsMillis")
  private DateTime trackingStartTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "tracking_end_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype"
      + ".JodaDateTimeAsMillis")
  private DateTime trackingEndTime;

  @Column(name = "is_active")
  private int isActive = 1;

  @Column(name = "trip_id")
  private Long tripId;

  @Override
  public int hashCode() {
    // Joins the vehicle number, both times as epoch milliseconds and the trip id, then hashes that
    // text; both times must be set first, or getMillis throws a NullPointerException.
    return (vehicleNumber + "," + trackingStartTime.getMillis() + "," +
        trackingEndTime.getMillis() + "," + tripId + "").hashCode();
  }

  @Override
  public int compareTo(TrackedVehicle trackedVehicle) {
    // Orders by ascending id; the Long ids are unboxed, so comparing a vehicle that has not been
    // saved yet (null id) throws a NullPointerException.
    return Long.compare(this.getId(), trackedVehicle.getId());
  }
}
