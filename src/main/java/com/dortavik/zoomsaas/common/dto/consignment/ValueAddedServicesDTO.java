/*
 * Holds value-added delivery options tied to a consignment, cnote or pickup: flags for mall
 * delivery, a special delivery time and Sunday or holiday delivery, the bounds of the time window,
 * and a paymentDetailMasterId reference. All fields are nullable wrappers set and read without
 * checks, so each flag can be true, false or unset.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class ValueAddedServicesDTO {
  private Long id;
  private Long consignmentId;
  private String cnote;
  private Long pickupId;
  private Boolean mallDelivery;
  /**
   * The specialDeliveryTime flag and the two window bounds are stored separately; nothing here
   * requires the bounds when the flag is true, clears them when it is false, or checks their
   * order, so a from value of 2000 with a to value of 1000 is kept as given.
   */
  private Boolean specialDeliveryTime;
  private Long deliveryFromTimeMillis;
  private Long deliveryToTimeMillis;
  private Boolean sundayHolidayDelivery;
  private Long paymentDetailMasterId;

  public void setId(Long id) {
    this.id = id;
  }

  public void setConsignmentId(Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setCnote(String cnote) {
    this.cnote = cnote;
  }

  public void setPickupId(Long pickupId) {
    this.pickupId = pickupId;
  }

  public void setMallDelivery(Boolean mallDelivery) {
    this.mallDelivery = mallDelivery;
  }

  public void setSpecialDeliveryTime(Boolean specialDeliveryTime) {
    this.specialDeliveryTime = specialDeliveryTime;
  }

  public void setDeliveryFromTimeMillis(Long deliveryFromTimeMillis) {
    this.deliveryFromTimeMillis = deliveryFromTimeMillis;
  }

  public void setDeliveryToTimeMillis(Long deliveryToTimeMillis) {
    this.deliveryToTimeMillis = deliveryToTimeMillis;
  }

  public void setSundayHolidayDelivery(Boolean sundayHolidayDelivery) {
    this.sundayHolidayDelivery = sundayHolidayDelivery;
  }

  public void setPaymentDetailMasterId(Long paymentDetailMasterId) {
    this.paymentDetailMasterId = paymentDetailMasterId;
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

  public Long getPickupId() {
    return pickupId;
  }

  public Boolean getMallDelivery() {
    return mallDelivery;
  }

  public Boolean getSpecialDeliveryTime() {
    return specialDeliveryTime;
  }

  public Long getDeliveryFromTimeMillis() {
    return deliveryFromTimeMillis;
  }

  public Long getDeliveryToTimeMillis() {
    return deliveryToTimeMillis;
  }

  public Boolean getSundayHolidayDelivery() {
    return sundayHolidayDelivery;
  }

  public Long getPaymentDetailMasterId() {
    return paymentDetailMasterId;
  }
}
