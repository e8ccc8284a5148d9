/*
 * Flat record of one consignment seen from a pickup: consignment number and id, pickup id and a
 * drsId, pickup and delivery times, a time-slot string, status, weight, volume, box count,
 * consignor and consignee strings, client shipment code, last location and a podURL. Every
 * date-like field (pickupDate, deliveryDate, pubDate, delDate) is a nullable Long rather than a
 * date object, and its unit is not fixed here. There is no constructor but the default and no
 * toString, equals or hashCode, so logging an instance prints only the class name and hash.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class ConsignmentPickupDTO {
  private String consignmentNo;
  /**
   * pickupDate, deliveryDate, pubDate and delDate are independent fields; the class enforces no
   * ordering between them.
   */
  private Long pickupDate;
  private String pickupTimeSlot;
  private Long deliveryDate;
  private Long pubDate;
  private Long delDate;
  private String status;
  /**
   * weight and volume are nullable Doubles and boxes a nullable Integer, so code that sums them
   * must handle null before unboxing, or a NullPointerException is thrown.
   */
  private Double weight;
  private Integer boxes;
  private String consignor;
  private String consignee;
  /**
   * pickupId, consignmentId and drsId are stored side by side with no link checked between them;
   * any may be null.
   */
  private Long pickupId;
  private Long consignmentId;
  private Long drsId;
  private String clientShipmentCode;
  private Double volume;
  private String lastLocation;
  private String podURL;

  public String getConsignmentNo() {
    return consignmentNo;
  }

  public Long getPickupDate() {
    return pickupDate;
  }

  public String getPickupTimeSlot() {
    return pickupTimeSlot;
  }

  public Long getDeliveryDate() {
    return deliveryDate;
  }

  public Long getPubDate() {
    return pubDate;
  }

  public Long getDelDate() {
    return delDate;
  }

  public String getStatus() {
    return status;
  }

  public Double getWeight() {
    return weight;
  }

  public Integer getBoxes() {
    return boxes;
  }

  public String getConsignor() {
    return consignor;
  }

  public String getConsignee() {
    return consignee;
  }

  public Long getPickupId() {
    return pickupId;
  }

  public Long getConsignmentId() {
    return consignmentId;
  }

  public Long getDrsId() {
    return drsId;
  }

  public String getClientShipmentCode() {
    return clientShipmentCode;
  }

  public Double getVolume() {
    return volume;
  }

  public String getLastLocation() {
    return lastLocation;
  }

  public String getPodURL() {
    return podURL;
  }

  public void setConsignmentNo(final String consignmentNo) {
    this.consignmentNo = consignmentNo;
  }

  public void setPickupDate(final Long pickupDate) {
    this.pickupDate = pickupDate;
  }

  public void setPickupTimeSlot(final String pickupTimeSlot) {
    this.pickupTimeSlot = pickupTimeSlot;
  }

  public void setDeliveryDate(final Long deliveryDate) {
    this.deliveryDate = deliveryDate;
  }

  public void setPubDate(final Long pubDate) {
    this.pubDate = pubDate;
  }

  public void setDelDate(final Long delDate) {
    this.delDate = delDate;
  }

  public void setStatus(final String status) {
    this.status = status;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setBoxes(final Integer boxes) {
    this.boxes = boxes;
  }

  public void setConsignor(final String consignor) {
    this.consignor = consignor;
  }

  public void setConsignee(final String consignee) {
    this.consignee = consignee;
  }

  public void setPickupId(final Long pickupId) {
    this.pickupId = pickupId;
  }

  public void setConsignmentId(final Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setDrsId(final Long drsId) {
    this.drsId = drsId;
  }

  public void setClientShipmentCode(final String clientShipmentCode) {
    this.clientShipmentCode = clientShipmentCode;
  }

  public void setVolume(final Double volume) {
    this.volume = volume;
  }

  public void setLastLocation(final String lastLocation) {
    this.lastLocation = lastLocation;
  }

  public void setPodURL(final String podURL) {
    this.podURL = podURL;
  }
}
