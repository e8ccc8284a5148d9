/*
 * Maps one row of retail_payment_master as a JPA entity holding the charge components for a
 * from-location and to-location pair, with hand-written accessors instead of Lombok. It only
 * stores values: nothing here derives a surcharge amount from its percentage, totals the charges
 * or applies the tax percent, so each field holds whatever the caller set. The class declares no
 * constructor, so Java supplies the no-argument one JPA needs to instantiate it.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentChargeBasisType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name = "retail_payment_master")
@Entity
public class RetailPaymentMaster extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Assigned by the database through an identity column on insert, so it stays null on a new
   * object until persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Plain strings, not mapped as associations, so nothing in this class checks them against
   * location records.
   */
  @Column(name = "from_location")
  private String fromLocation;

  @Column(name = "to_location")
  private String toLocation;

  /**
   * Written as the enum constant name, so renaming a ConsignmentChargeBasisType constant makes
   * existing rows fail to load.
   */
  @Column(name = "charge_basis")
  @Enumerated(EnumType.STRING)
  private ConsignmentChargeBasisType chargeBasis;

  @Column(name = "per_unit_cost")
  private Double perUnitCost;

  @Column(name = "base_freight")
  private Double baseFreight;

  @Column(name = "docket_charges")
  private Double docketCharges;

  /**
   * Kept alongside fuelSurcharges as an independent column; setting one never updates the other,
   * so callers must keep the pair consistent themselves.
   */
  @Column(name = "fuel_surcharge_percent")
  private Double fuelSurchargePercent;

  @Column(name = "fuel_surcharges")
  private Double fuelSurcharges;

  /**
   * The column is rov_charge_percent while the field is rovChargesPercent; the mapping follows the
   * column name given here, so renaming the field leaves the stored column unchanged.
   */
  @Column(name = "rov_charge_percent")
  private Double rovChargesPercent;

  @Column(name = "rov_charges")
  private Double rovCharges;

  @Column(name = "oda_charges")
  private Double odaCharges;

  @Column(name = "handling_charges")
  private Double handlingCharges;

  @Column(name = "vas_charges")
  private Double vasCharges;

  @Column(name = "other_charges")
  private Double otherCharges;

  @Column(name = "service_tax_percent")
  private Double serviceTaxPercent;

  @Column(name = "conversion_factor")
  private Double conversionFactor;

  /**
   * A Boolean, so a row can be true, false or null, and a caller that unboxes it in a condition
   * gets a NullPointerException on null.
   */
  @Column(name = "active")
  private Boolean active;


  public void setId(Long id) {
    this.id = id;
  }

  public void setFromLocation(String fromLocation) {
    this.fromLocation = fromLocation;
  }

  public void setToLocation(String toLocation) {
    this.toLocation = toLocation;
  }

  public void setChargeBasis(ConsignmentChargeBasisType chargeBasis) {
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

  public void setActive(Boolean active) {
    this.active = active;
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

  public ConsignmentChargeBasisType getChargeBasis() {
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

  public Boolean getActive() {
    return active;
  }
}
