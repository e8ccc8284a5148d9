/*
 * Records one stop of a trip as a JPA entity in the trip_tracking table: the location, its place
 * in the stop order, a seal number, a tracking status and the arrival and dispatch times at that
 * stop. Rows sort by trip and then by stop sequence through compareTo. The class is marked
 * @Auditable with the audit table of the same name.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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
 * The unique constraint on trip_id and location_id allows one row per trip and location, so
 * inserting a second row for the same pair fails at the database.
 */
@Entity
@Table(
    name = "trip_tracking",
    uniqueConstraints = {
      @UniqueConstraint(
          columnNames = {"trip_id", "location_id"})
    })
@Auditable(auditTableName = "trip_tracking")
public class TripTracking extends AbstractEntity
    implements Serializable, Comparable<TripTracking> {

  private static final long serialVersionUID = 3007256651128804323L;

  // With IDENTITY generation the id stays null until the row is inserted and the database assigns
  // it.
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "trip_id")
  private Long tripId;

  @Column(name = "location_id")
  private Long locationId;

  @Column(name = "stop_sequence")
  private Integer stopSequence;

  @Column(name = "seal_number")
  private String sealNumber;

  // The status is stored by constant name, so a renamed TripTrackingStatus constant no longer
  // matches existing rows.
  @Column(name = "trip_tracking_status")
  @Enumerated(EnumType.STRING)
  private TripTrackingStatus tripTrackingStatus;

  // Both times pass through the named Hibernate user type, which converts between the Joda
  // DateTime and the column.
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  @Column(name = "arrival_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime arrivalTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "dispatch_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime dispatchTime;

  // Orders by tripId, then by stopSequence within a trip. Trip 5 against trip 7 gives a negative
  // result, and stops 3 and 1 of one trip give 3 - 1 = 2. Both tripId and stopSequence must be
  // non-null on each side, or unboxing throws NullPointerException.
  @Override
  public int compareTo(TripTracking tripTracking) {

    if (!tripId.equals(tripTracking.tripId)) {
      return Long.compare(tripId, tripTracking.tripId);
    }
    return stopSequence - tripTracking.stopSequence;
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

  public String getSealNumber() {
    return this.sealNumber;
  }

  public TripTrackingStatus getTripTrackingStatus() {
    return this.tripTrackingStatus;
  }

  public DateTime getArrivalTime() {
    return this.arrivalTime;
  }

  public DateTime getDispatchTime() {
    return this.dispatchTime;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setTripId(final Long tripId) {
    this.tripId = tripId;
  }

  public void setLocationId(final Long locationId) {
    this.locationId = locationId;
  }

  public void setStopSequence(final Integer stopSequence) {
    this.stopSequence = stopSequence;
  }

  public void setSealNumber(final String sealNumber) {
    this.sealNumber = sealNumber;
  }

  public void setTripTrackingStatus(final TripTrackingStatus tripTrackingStatus) {
    this.tripTrackingStatus = tripTrackingStatus;
  }

  public void setArrivalTime(final DateTime arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public void setDispatchTime(final DateTime dispatchTime) {
    this.dispatchTime = dispatchTime;
  }
}
