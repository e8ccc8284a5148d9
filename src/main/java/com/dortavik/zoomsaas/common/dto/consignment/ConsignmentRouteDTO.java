/*
 * Describes one leg of a consignment route: a leg number, source and destination locations with
 * their types as strings, a Long dispatch time, a trip id and an Integer required delay. Fields
 * are package-private and can be assigned directly within the package; there is no constructor but
 * the default and no toString, equals or hashCode.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class ConsignmentRouteDTO {

  /**
   * legNumber is a nullable Integer; nothing here keeps leg numbers unique or consecutive across
   * the legs of one route.
   */
  Integer legNumber;
  String sourceLocation;
  String destinationLocation;
  String sourceLocationType;
  String destinationLocationType;
  Long dispatchTime;
  Long tripId;
  Integer requiredDelay;

  public Integer getLegNumber() {
    return legNumber;
  }

  public String getSourceLocation() {
    return sourceLocation;
  }

  public String getDestinationLocation() {
    return destinationLocation;
  }

  public String getSourceLocationType() {
    return sourceLocationType;
  }

  public String getDestinationLocationType() {
    return destinationLocationType;
  }

  public Long getDispatchTime() {
    return dispatchTime;
  }

  public Long getTripId() {
    return tripId;
  }

  public Integer getRequiredDelay() {
    return requiredDelay;
  }

  public void setLegNumber(final Integer legNumber) {
    this.legNumber = legNumber;
  }

  public void setSourceLocation(final String sourceLocation) {
    this.sourceLocation = sourceLocation;
  }

  public void setDestinationLocation(final String destinationLocation) {
    this.destinationLocation = destinationLocation;
  }

  public void setSourceLocationType(final String sourceLocationType) {
    this.sourceLocationType = sourceLocationType;
  }

  public void setDestinationLocationType(final String destinationLocationType) {
    this.destinationLocationType = destinationLocationType;
  }

  public void setDispatchTime(final Long dispatchTime) {
    this.dispatchTime = dispatchTime;
  }

  public void setTripId(final Long tripId) {
    this.tripId = tripId;
  }

  public void setRequiredDelay(final Integer requiredDelay) {
    this.requiredDelay = requiredDelay;
  }
}
