/*
 * JPA entity for the autoplan_history table that records one auto-plan event: the consignment,
 * start and end locations, trip, trip type, route, an event type code and an error message. Every
 * link is a plain id column with no mapped relation, so saving or loading a row touches no other
 * table and nothing here checks that the ids exist.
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

@Entity
@Table(name = "autoplan_history")
public class AutoPlanHistory extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "autoplan_id")
  private Long autoplanId;

  @Column(name = "consignment_id")
  private Long consignmentId;

  @Column(name = "start_location_id")
  private Long startLocationId;

  @Column(name = "end_location_id")
  private Long endLocationId;

  @Column(name = "trip_id")
  private Long tripId;

  /**
   * Free text; nothing in this class limits it to a fixed set of values.
   */
  @Column(name = "trip_type")
  private String tripType;

  @Column(name = "route_id")
  private Long routeId;

  @Column(name = "error_message")
  private String errorMessage;

  /**
   * Integer wrapper rather than int, so a null column loads as null; this class gives no mapping
   * from codes to meanings.
   */
  @Column(name = "event_type")
  private Integer eventType;

  public Long getId() {
    return id;
  }

  public Long getAutoplanId() {
    return autoplanId;
  }

  public Long getConsignmentId() {
    return consignmentId;
  }

  public Long getStartLocationId() {
    return startLocationId;
  }

  public Long getEndLocationId() {
    return endLocationId;
  }

  public Long getTripId() {
    return tripId;
  }

  public String getTripType() {
    return tripType;
  }

  public Long getRouteId() {
    return routeId;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public Integer getEventType() {
    return eventType;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setAutoplanId(Long autoplanId) {
    this.autoplanId = autoplanId;
  }

  public void setConsignmentId(Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setStartLocationId(Long startLocationId) {
    this.startLocationId = startLocationId;
  }

  public void setEndLocationId(Long endLocationId) {
    this.endLocationId = endLocationId;
  }

  public void setTripId(Long tripId) {
    this.tripId = tripId;
  }

  public void setTripType(String tripType) {
    this.tripType = tripType;
  }

  public void setRouteId(Long routeId) {
    this.routeId = routeId;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setEventType(Integer eventType) {
    this.eventType = eventType;
  }
}
