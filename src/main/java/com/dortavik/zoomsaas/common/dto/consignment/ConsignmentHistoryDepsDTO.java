/*
 * Carries one location entry as a location code, a status string, a Long time and a Boolean isDeps
 * flag, with plain accessors and a toString; every field is nullable and nothing is validated.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class ConsignmentHistoryDepsDTO {
  String locationCode;
  String status;
  Long time;
  Boolean isDeps;

  public String getLocationCode() {
    return locationCode;
  }

  public String getStatus() {
    return status;
  }

  public Long getTime() {
    return time;
  }

  public Boolean getIsDeps() {
    return isDeps;
  }

  public void setLocationCode(final String locationCode) {
    this.locationCode = locationCode;
  }

  public void setStatus(final String status) {
    this.status = status;
  }

  public void setTime(final Long time) {
    this.time = time;
  }

  public void setIsDeps(final Boolean isDeps) {
    this.isDeps = isDeps;
  }

  /**
   * Builds the text through the getters in declaration order, so a null field prints as the word
   * null.
   */
  @Override
  public String toString() {
    return "ConsignmentHistoryDepsDTO(locationCode=" + this.getLocationCode() + ", status=" + this
        .getStatus() + ", time=" + this.getTime() + ", isDeps=" + this.getIsDeps() + ")";
  }
}
