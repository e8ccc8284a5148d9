/*
 * Holds one retail payment rate row between a from-location and a to-location: a charge basis, a
 * per-unit cost and a set of freight, surcharge and tax figures. The class only stores and returns
 * values; callers set each field through its setter and read it back through its getter. Nothing
 * here computes one figure from another or checks a range. All numbers are Double wrappers, so any
 * figure not set reads back as null rather than 0.0, and callers summing charges must handle that.
 */
package com.dortavik.zoomsaas.common.dto.master;

public class RetailPaymentMasterDTO {

  private Long      id;
  private String    fromLocation;
  private String    toLocation;
  /**
   * A free String; no set of allowed bases is enforced here.
   */
  private String    chargeBasis;
  /**
   * Kept apart from baseFreight: setting the per-unit cost does not update the freight amount.
   */
  private Double    perUnitCost;
  private Double    baseFreight;
  private Double    docketCharges;
  /**
   * Each percentage sits beside its amount field, as with fuelSurcharges here and the rov pair
   * below. The two are set independently, so a caller changing one must keep the other consistent.
   */
  private Double    fuelSurchargePercent;
  private Double    fuelSurcharges;
  private Double    rovChargesPercent;
  private Double    rovCharges;
  private Double    odaCharges;
  private Double    handlingCharges;
  private Double    vasCharges;
  private Double    otherCharges;
  /**
   * Only a tax percentage is stored; there is no tax amount field in this class.
   */
  private Double    serviceTaxPercent;
  /**
   * Stored as given; nothing here applies it to any other figure.
   */
  private Double    conversionFactor;
  private String    status;

  public void setId(Long id) {
    this.id = id;
  }

  public void setFromLocation(String fromLocation) {
    this.fromLocation = fromLocation;
  }

  public void setToLocation(String toLocation) {
    this.toLocation = toLocation;
  }

  public void setChargeBasis(String chargeBasis) {
    this.chargeBasis = chargeBasis;
  }

  public void setPerUnitCost(Double perUnitCost) {
    this.perUnitCost = perUnitCost;
  }

  public void setBaseFreight(Double baseFreight) {
    this.baseFreight = baseFreight;
  }

  public void setDocketCharges(Double docketCharges) {
    this.docketCharges = docketCharges;
  }

  public void setFuelSurchargePercent(Double fuelSurchargePercent) {
    this.fuelSurchargePercent = fuelSurchargePercent;
  }

  public void setFuelSurcharges(Double fuelSurcharges) {
    this.fuelSurcharges = fuelSurcharges;
  }

  public void setRovChargesPercent(Double rovChargesPercent) {
    this.rovChargesPercent = rovChargesPercent;
  }

  public void setRovCharges(Double rovCharges) {
    this.rovCharges = rovCharges;
  }

  public void setOdaCharges(Double odaCharges) {
    this.odaCharges = odaCharges;
  }

  public void setHandlingCharges(Double handlingCharges) {
    this.handlingCharges = handlingCharges;
  }

  public void setVasCharges(Double vasCharges) {
    this.vasCharges = vasCharges;
  }

  public void setOtherCharges(Double otherCharges) {
    this.otherCharges = otherCharges;
  }

  public void setServiceTaxPercent(Double serviceTaxPercent) {
    this.serviceTaxPercent = serviceTaxPercent;
  }

  public void setConversionFactor(Double conversionFactor) {
    this.conversionFactor = conversionFactor;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Long getId() {
    return id;
  }

  public String getFromLocation() {
    return fromLocation;
  }

  public String getToLocation() {
    return toLocation;
  }

  public String getChargeBasis() {
    return chargeBasis;
  }

  public Double getPerUnitCost() {
    return perUnitCost;
  }

  public Double getBaseFreight() {
    return baseFreight;
  }

  public Double getDocketCharges() {
    return docketCharges;
  }

  public Double getFuelSurchargePercent() {
    return fuelSurchargePercent;
  }

  public Double getFuelSurcharges() {
    return fuelSurcharges;
  }

  public Double getRovChargesPercent() {
    return rovChargesPercent;
  }

  public Double getRovCharges() {
    return rovCharges;
  }

  public Double getOdaCharges() {
    return odaCharges;
  }

  public Double getHandlingCharges() {
    return handlingCharges;
  }

  public Double getVasCharges() {
    return vasCharges;
  }

  public Double getOtherCharges() {
    return otherCharges;
  }

  public Double getServiceTaxPercent() {
    return serviceTaxPercent;
  }

  public Double getConversionFactor() {
    return conversionFactor;
  }

  public String getStatus() {
    return status;
  }

}
