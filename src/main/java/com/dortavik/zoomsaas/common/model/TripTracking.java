/*
 * Persists one row per stop of a trip, holding the stop's order, status, scheduled and recorded
 * arrival and departure times, and free-text reasons. Plain getters and setters move the stored
 * values in and out. Four derived getters pick the best available in or out time by falling back
 * from the GPS reading to the recorded one and, for two of them, to the scheduled one. compareTo
 * sorts rows by trip and then by stop sequence, so a sorted list groups each trip's stops in stop
 * order.
 */
package com.dortavik.zoomsaas.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.dortavik.zoomsaas.common.enums.TripTrackingStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * The unique constraint on trip_id and location_id rejects a second row for the same trip and
 * location pair, so a trip cannot list one location as two stops.
 */
@Entity
@Table(name = "trip_tracking", uniqueConstraints = @UniqueConstraint(columnNames = { "trip_id", "location_id" }))
@Auditable(auditTableName = "trip_tracking")
public class TripTracking extends AbstractEntity implements Serializable, Comparable<TripTracking> {

  private static final long serialVersionUID = 3007256651128804323L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "trip_id")
  private Long tripId;

  @Column(name = "location_id")
  private Long locationId;

  // Position of this stop within its trip. compareTo unboxes it as the secondary sort key, so it
  // must be set before rows are sorted.
  @Column(name = "stop_sequence")
  private Integer stopSequence;

  // Stored by enum constant name, so renaming a TripTrackingStatus constant stops existing rows
  // from mapping.
  @Column(name = "trip_tracking_status")
  @Enumerated(EnumType.STRING)
  private TripTrackingStatus tripTrackingStatus;

  // Each time column is converted by the custom Hibernate user type named in @Type. The original
  // scheduled times are kept apart from the current scheduled ones, and the derived getters below
  // never fall back to the original values.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "original_scheduled_in_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime originalScheduledInTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "scheduled_in_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime scheduledInTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "gps_in_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime gpsInTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "in_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime inTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "original_scheduled_out_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime originalScheduledOutTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "scheduled_out_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime scheduledOutTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "gps_out_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime gpsOutTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "out_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime outTime;

  // Free-text reasons, stored as given with no length or format check in this class.
  @Column(name = "delay_reason_arrival")
  private String delayReasonArrival;

  @Column(name = "wrong_entry_reason")
  private String wrongEntryReason;

  @Column(name = "delay_reason_dispatch")
  private String delayReasonDispatch;

  //Derived Fields

  @JsonIgnore
  public DateTime getGpsOrActualOrSchInTime() {
    // Prefers the GPS arrival, then the recorded arrival, then the scheduled one. For example,
    // with gpsInTime null, inTime 10:05 and scheduledInTime 10:00 it returns 10:05. It returns
    // null only when all three are null, and @JsonIgnore keeps this computed value out of Jackson
    // output.
    if (this.gpsInTime != null) {
      return this.gpsInTime;
    }
    if (this.inTime != null) {
      return this.inTime;
    }
    return this.scheduledInTime;
  }

  @JsonIgnore
  public DateTime getGpsOrActualOrSchOutTime() {
    // Applies the same fallback to the out times, so a stop with no GPS or recorded departure
    // still yields its scheduled departure.
    if (this.gpsOutTime != null) {
      return this.gpsOutTime;
    }
    if (this.outTime != null) {
      return this.outTime;
    }
    return this.scheduledOutTime;
  }

  @JsonIgnore
  public DateTime getGpsOrActualInTime() {
    // Unlike getGpsOrActualOrSchInTime, this never falls back to a schedule, so null here means
    // neither a GPS nor a recorded arrival is set.
    if (this.gpsInTime != null) {
      return this.gpsInTime;
    }
    return this.inTime;
  }

  @JsonIgnore
  public DateTime getGpsOrActualOutTime() {
    // Departure counterpart of getGpsOrActualInTime: it stays null until a GPS or recorded out
    // time is set.
    if (this.gpsOutTime != null) {
      return this.gpsOutTime;
    }
    return this.outTime;
  }

  @Override
  public int compareTo(TripTracking tripTracking) {
    // Orders rows by trip id first, so trip 3 sorts before trip 7 whatever their stops. Within one
    // trip, stop 2 against stop 4 returns 2 - 4 = -2, which places stop 2 first. A null tripId or
    // stopSequence on either side throws NullPointerException when unboxed or compared.
    if (!this.tripId.equals(tripTracking.tripId)) {
      return Long.compare(this.tripId, tripTracking.tripId);
    }
    return this.stopSequence.intValue() - tripTracking.stopSequence.intValue();
  }

  public Long getId() {
    return this.id;
  }

  public Long getTripId() {
    return this.tripId;
  }

  public Long getLocationId() {
    return this.locationId;
  }

  public Integer getStopSequence() {
    return this.stopSequence;
  }

  public TripTrackingStatus getTripTrackingStatus() {
    return this.tripTrackingStatus;
  }

  public DateTime getOriginalScheduledInTime() {
    return this.originalScheduledInTime;
  }

  public DateTime getScheduledInTime() {
    return this.scheduledInTime;
  }

  public DateTime getGpsInTime() {
    return this.gpsInTime;
  }

  public DateTime getInTime() {
    return this.inTime;
  }

  public DateTime getOriginalScheduledOutTime() {
    return this.originalScheduledOutTime;
  }

  public DateTime getScheduledOutTime() {
    return this.scheduledOutTime;
  }

  public DateTime getGpsOutTime() {
    return this.gpsOutTime;
  }

  public DateTime getOutTime() {
    return this.outTime;
  }

  public String getDelayReasonArrival() {
    return this.delayReasonArrival;
  }

  public String getWrongEntryReason() {
    return this.wrongEntryReason;
  }

  public String getDelayReasonDispatch() {
    return this.delayReasonDispatch;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTripId(Long tripId) {
    this.tripId = tripId;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  public void setStopSequence(Integer stopSequence) {
    this.stopSequence = stopSequence;
  }

  public void setTripTrackingStatus(TripTrackingStatus tripTrackingStatus) {
    this.tripTrackingStatus = tripTrackingStatus;
  }

  public void setOriginalScheduledInTime(DateTime originalScheduledInTime) {
    this.originalScheduledInTime = originalScheduledInTime;
  }

  public void setScheduledInTime(DateTime scheduledInTime) {
    this.scheduledInTime = scheduledInTime;
  }

  public void setGpsInTime(DateTime gpsInTime) {
    this.gpsInTime = gpsInTime;
  }

  public void setInTime(DateTime inTime) {
    this.inTime = inTime;
  }

  public void setOriginalScheduledOutTime(DateTime originalScheduledOutTime) {
    this.originalScheduledOutTime = originalScheduledOutTime;
  }

  public void setScheduledOutTime(DateTime scheduledOutTime) {
    this.scheduledOutTime = scheduledOutTime;
  }

  public void setGpsOutTime(DateTime gpsOutTime) {
    this.gpsOutTime = gpsOutTime;
  }

  public void setOutTime(DateTime outTime) {
    this.outTime = outTime;
  }

  public void setDelayReasonArrival(String delayReasonArrival) {
    this.delayReasonArrival = delayReasonArrival;
  }

  public void setWrongEntryReason(String wrongEntryReason) {
    this.wrongEntryReason = wrongEntryReason;
  }

  public void setDelayReasonDispatch(String delayReasonDispatch) {
    this.delayReasonDispatch = delayReasonDispatch;
  }
}
