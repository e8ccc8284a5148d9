/*
 * Holds one consignment's inventory row: cnote, client code, pickup location, scheduled and actual
 * pickup and drop moments as Joda DateTime values, a scheduled slot string, a status string and
 * remarks. Callers fill it through setters and read it back through getters. No field is checked,
 * defaulted or required, so any getter may return null. toString gives a one-line dump for logs.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import org.joda.time.DateTime;

/**
 * No equals or hashCode is defined, so two instances holding the same values compare unequal, and
 * hash-based sets and maps treat them as distinct.
 */
public class ConsignmentInventoryDTO {
  private String cnote;
  private String clientCode;
  private String pickupLocation;
  /**
   * The scheduled pickup date and its slot are kept apart: the date is a DateTime while the slot
   * is free text, so nothing ties the two together.
   */
  private DateTime scheduledPickupDate;
  private String scheduledPickupSlot;
  private DateTime actualPickup;
  private DateTime scheduleDrop;
  private DateTime actualDrop;
  private String status;
  private String remarks;


  public String getCnote() {
    return cnote;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getPickupLocation() {
    return pickupLocation;
  }

  public DateTime getScheduledPickupDate() {
    return scheduledPickupDate;
  }

  public String getScheduledPickupSlot() {
    return scheduledPickupSlot;
  }

  public DateTime getActualPickup() {
    return actualPickup;
  }

  public DateTime getScheduleDrop() {
    return scheduleDrop;
  }

  public DateTime getActualDrop() {
    return actualDrop;
  }

  public String getStatus() {
    return status;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setClientCode(final String clientCode) {
    this.clientCode = clientCode;
  }

  public void setPickupLocation(final String pickupLocation) {
    this.pickupLocation = pickupLocation;
  }

  public void setScheduledPickupDate(final DateTime scheduledPickupDate) {
    this.scheduledPickupDate = scheduledPickupDate;
  }

  public void setScheduledPickupSlot(final String scheduledPickupSlot) {
    this.scheduledPickupSlot = scheduledPickupSlot;
  }

  public void setActualPickup(final DateTime actualPickup) {
    this.actualPickup = actualPickup;
  }

  public void setScheduleDrop(final DateTime scheduleDrop) {
    this.scheduleDrop = scheduleDrop;
  }

  public void setActualDrop(final DateTime actualDrop) {
    this.actualDrop = actualDrop;
  }

  public void setStatus(final String status) {
    this.status = status;
  }

  public void setRemarks(final String remarks) {
    this.remarks = remarks;
  }

  /**
   * Each DateTime prints through Joda's own toString, which is ISO 8601 text including the zone
   * offset; an unset field prints as null.
   */
  @Override
  public String toString() {
    return "ConsignmentInventoryDTO(cnote=" + this.getCnote() + ", clientCode=" + this
        .getClientCode() + ", pickupLocation=" + this.getPickupLocation() +
        ", scheduledPickupDate=" + this.getScheduledPickupDate() + ", scheduledPickupSlot=" + this
        .getScheduledPickupSlot() + ", actualPickup=" + this.getActualPickup() + ", scheduleDrop="
        + this
            .getScheduleDrop() + ", actualDrop=" + this.getActualDrop() + ", status=" + this
        .getStatus() + ", remarks=" + this.getRemarks() + ")";
  }
}
