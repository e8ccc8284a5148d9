/*
 * Mutable bean for one record: an entity id tagged by CargonetEntityType, from and to locations, a
 * barcode, an availability flag and an optional reason id. Each field has a plain getter and
 * setter, and nothing checks values or ties the fields to each other.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

public class CargonetDetailsDTO {

  private Long              entityId;
  private String            fromLocation;
  private String            toLocation;
  /**
   * Says which kind of entity entityId belongs to; nothing here checks that the id matches the
   * kind.
   */
  private CargonetEntityType entityType;
  private String            barcode;
  /**
   * Defaults to false, so a record read before setAvailable is called counts as not available.
   */
  private boolean           available  = false;
  /**
   * Boxed Long, so it stays null when no reason is given, unlike available, which is never null.
   */
  private Long             reasonId;

  public Long getEntityId() {
    return entityId;
  }

  public String getFromLocation() {
    return fromLocation;
  }

  public String getToLocation() {
    return toLocation;
  }

  public CargonetEntityType getEntityType() {
    return entityType;
  }

  public String getBarcode() {
    return barcode;
  }

  public boolean isAvailable() {
    return available;
  }

  public Long getReasonId() {
    return reasonId;
  }

  public void setEntityId(Long entityId) {
    this.entityId = entityId;
  }

  public void setFromLocation(String fromLocation) {
    this.fromLocation = fromLocation;
  }

  public void setToLocation(String toLocation) {
    this.toLocation = toLocation;
  }

  public void setEntityType(CargonetEntityType entityType) {
    this.entityType = entityType;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }

  public void setReasonId(Long reasonId) {
    this.reasonId = reasonId;
  }
}
