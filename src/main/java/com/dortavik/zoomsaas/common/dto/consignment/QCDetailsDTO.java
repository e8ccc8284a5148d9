/*
 * Plain mutable record of one QC entry: ids for itself, its consignment, a user and a location,
 * plus a cnote, a free-text status and a creation time. The fields have package access and the
 * setters store values unchecked, so any field may be null.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class QCDetailsDTO {
  Long id;
  Long consignmentId;
  String cnote;
  Long userId;
  Long locationId;
  String status;
  /**
   * createdAt is a Long here, unlike the DateTime timestamps in PickupRunSheetDTO.
   */
  Long createdAt;

  public void setId(Long id) {
    this.id = id;
  }

  public void setConsignmentId(Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setCnote(String cnote) {
    this.cnote = cnote;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public Long getId() {
    return id;
  }

  public Long getConsignmentId() {
    return consignmentId;
  }

  public String getCnote() {
    return cnote;
  }

  public Long getUserId() {
    return userId;
  }

  public Long getLocationId() {
    return locationId;
  }

  public String getStatus() {
    return status;
  }

  public Long getCreatedAt() {
    return createdAt;
  }
}
