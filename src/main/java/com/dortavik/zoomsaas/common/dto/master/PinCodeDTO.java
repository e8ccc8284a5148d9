/*
 * Carries one pin code's record between layers as a plain holder: a caller fills it through the
 * setters and reads it back through the getters, with no validation, defaults or derived values.
 * Every field is a wrapper or reference type, so any field left unset reads back as null. The
 * Lombok-generated toString prints every field, which makes the object easy to log.
 */
package com.dortavik.zoomsaas.common.dto.master;

import com.dortavik.zoomsaas.common.enums.States;
import lombok.ToString;

@ToString
public class PinCodeDTO {
  /**
   * All fields except mappedId have no access modifier, so any class in this package can read or
   * write them directly without going through the setters.
   */
  Long id;
  String code;
  String status;
  String pickupZone;
  String deliveryZone;
  /**
   * Held as the States enum, unlike status, which is a free String that nothing here checks.
   */
  States state;
  Boolean addressAccess;
  String pinCodeServiceType;
  /**
   * Latitude and longitude are stored as given, with no range check, so out-of-range or null
   * coordinates pass through.
   */
  Double latitude;
  Double longitude;
  /**
   * The four distances are Longs set independently. None is computed from latitude or longitude in
   * this class, and their unit is fixed by whatever code fills them.
   */
  Long distanceToPickupBranch;
  Long distanceToPickupPC;
  Long distanceToDeliveryBranch;
  Long distanceToDeliveryPC;
  Long lastUpdatedAt;
  /**
   * Private and a String, unlike the Long id, so outside code reaches it only through its
   * accessors.
   */
  private String mappedId;

  public void setId(Long id) {
    this.id = id;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setPickupZone(String pickupZone) {
    this.pickupZone = pickupZone;
  }

  public void setDeliveryZone(String deliveryZone) {
    this.deliveryZone = deliveryZone;
  }

  public void setState(States state) {
    this.state = state;
  }

  public void setAddressAccess(Boolean addressAccess) {
    this.addressAccess = addressAccess;
  }

  public void setPinCodeServiceType(String pinCodeServiceType) {
    this.pinCodeServiceType = pinCodeServiceType;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public void setDistanceToPickupBranch(Long distanceToPickupBranch) {
    this.distanceToPickupBranch = distanceToPickupBranch;
  }

  public void setDistanceToPickupPC(Long distanceToPickupPC) {
    this.distanceToPickupPC = distanceToPickupPC;
  }

  public void setDistanceToDeliveryBranch(Long distanceToDeliveryBranch) {
    this.distanceToDeliveryBranch = distanceToDeliveryBranch;
  }

  public void setDistanceToDeliveryPC(Long distanceToDeliveryPC) {
    this.distanceToDeliveryPC = distanceToDeliveryPC;
  }

  public void setLastUpdatedAt(Long lastUpdatedAt) {
    this.lastUpdatedAt = lastUpdatedAt;
  }

  public void setMappedId(String mappedId) {
    this.mappedId = mappedId;
  }

  public Long getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public String getStatus() {
    return status;
  }

  public String getPickupZone() {
    return pickupZone;
  }

  public String getDeliveryZone() {
    return deliveryZone;
  }

  public States getState() {
    return state;
  }

  public Boolean getAddressAccess() {
    return addressAccess;
  }

  public String getPinCodeServiceType() {
    return pinCodeServiceType;
  }

  public Double getLatitude() {
    return latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public Long getDistanceToPickupBranch() {
    return distanceToPickupBranch;
  }

  public Long getDistanceToPickupPC() {
    return distanceToPickupPC;
  }

  public Long getDistanceToDeliveryBranch() {
    return distanceToDeliveryBranch;
  }

  public Long getDistanceToDeliveryPC() {
    return distanceToDeliveryPC;
  }

  public Long getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  public String getMappedId() {
    return mappedId;
  }

}
