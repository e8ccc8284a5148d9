/*
 * Holds one turnaround-time rule from an origin to a destination, optionally scoped to a client
 * and a client address. It carries pickup cutoff times and delivery day counts for two service
 * kinds, zoom and express, plus a delivery cutoff time and an active flag. It has only getters and
 * setters, so it enforces nothing, and every field reads as null until set.
 */
package com.dortavik.zoomsaas.common.dto.master;

public class TurnAroundTimeDTO {
  private Long    id;
  /**
   * The origin is carried both as a location id and as a pincode, and so is the destination. The
   * two forms are set separately, and nothing here checks that they agree.
   */
  private Long    fromLocationId;
  private String  fromPincode;
  private Long    toLocationId;
  private String  toPincode;
  private Long    clientId;
  private Long    fromClientAddressId;
  /**
   * Stored as given; this class does not build it from the other fields.
   */
  private String  searchKey;
  /**
   * Cutoff times are plain Strings with no format check here.
   */
  private String  zoomPickupCutoffTime;
  private String  expressPickupCutoffTime;
  /**
   * Day counts are Integer wrappers, so a missing count is null rather than 0.
   */
  private Integer zoomDeliveryTatDays;
  private Integer expressDeliveryTatDays;
  private String  deliveryCutoffTime;
  private Boolean isActive;

  public Long getId() {
    return id;
  }

  public Long getFromLocationId() {
    return fromLocationId;
  }

  public String getFromPincode() {
    return fromPincode;
  }

  public Long getToLocationId() {
    return toLocationId;
  }

  public String getToPincode() {
    return toPincode;
  }

  public Long getClientId() {
    return clientId;
  }

  public Long getFromClientAddressId() {
    return fromClientAddressId;
  }

  public String getSearchKey() {
    return searchKey;
  }

  public String getZoomPickupCutoffTime() {
    return zoomPickupCutoffTime;
  }

  public String getExpressPickupCutoffTime() {
    return expressPickupCutoffTime;
  }

  public Integer getZoomDeliveryTatDays() {
    return zoomDeliveryTatDays;
  }

  public Integer getExpressDeliveryTatDays() {
    return expressDeliveryTatDays;
  }

  public String getDeliveryCutoffTime() {
    return deliveryCutoffTime;
  }

  public Boolean getIsActive() {
    return isActive;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setFromLocationId(Long fromLocationId) {
    this.fromLocationId = fromLocationId;
  }

  public void setFromPincode(String fromPincode) {
    this.fromPincode = fromPincode;
  }

  public void setToLocationId(Long toLocationId) {
    this.toLocationId = toLocationId;
  }

  public void setToPincode(String toPincode) {
    this.toPincode = toPincode;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public void setFromClientAddressId(Long fromClientAddressId) {
    this.fromClientAddressId = fromClientAddressId;
  }

  public void setSearchKey(String searchKey) {
    this.searchKey = searchKey;
  }

  public void setZoomPickupCutoffTime(String zoomPickupCutoffTime) {
    this.zoomPickupCutoffTime = zoomPickupCutoffTime;
  }

  public void setExpressPickupCutoffTime(String expressPickupCutoffTime) {
    this.expressPickupCutoffTime = expressPickupCutoffTime;
  }

  public void setZoomDeliveryTatDays(Integer zoomDeliveryTatDays) {
    this.zoomDeliveryTatDays = zoomDeliveryTatDays;
  }

  public void setExpressDeliveryTatDays(Integer expressDeliveryTatDays) {
    this.expressDeliveryTatDays = expressDeliveryTatDays;
  }

  public void setDeliveryCutoffTime(String deliveryCutoffTime) {
    this.deliveryCutoffTime = deliveryCutoffTime;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }
}
