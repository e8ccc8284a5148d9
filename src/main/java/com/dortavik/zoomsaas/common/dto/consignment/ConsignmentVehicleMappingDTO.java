/*
 * Pairs an old and a new trip id for one cnote id and trip type. The accessors and toString are
 * hand-written.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ConsignmentVehicleMappingDTO {
  /**
   * The fields are package-private, so classes in this package can read and write them directly
   * without the accessors.
   */
  String tripType;
  Long oldTripId;
  Long newTripId;
  Long cnoteId;

  @Override
  public String toString() {
    // Only tripType is wrapped in single quotes, so a null tripType prints as 'null' with the
    // quotes.
    return "ConsignmentVehicleMappingDTO{"
            + "tripType='" + tripType + '\''
            + ", oldTripId=" + oldTripId
            + ", newTripId=" + newTripId
            + ", cnoteId=" + cnoteId
            + '}';
  }

  public String getTripType() {
    return tripType;
  }

  public Long getOldTripId() {
    return oldTripId;
  }

  public Long getNewTripId() {
    return newTripId;
  }

  public Long getCnoteId() {
    return cnoteId;
  }

  public void setTripType(String tripType) {
    this.tripType = tripType;
  }

  public void setOldTripId(Long oldTripId) {
    this.oldTripId = oldTripId;
  }

  public void setNewTripId(Long newTripId) {
    this.newTripId = newTripId;
  }

  public void setCnoteId(Long cnoteId) {
    this.cnoteId = cnoteId;
  }
}
