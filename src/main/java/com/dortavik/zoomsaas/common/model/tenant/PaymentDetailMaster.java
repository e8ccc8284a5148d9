/*
 * Maps a row of the payment_detail_master table to a JPA entity for one pickup. It holds route
 * pincodes, consignee details, weight, volume and box count, the charge basis, a breakdown of
 * freight charges, a tax percent, a conversion factor, a payment mode and an active flag. It
 * performs no calculation: each percent and each amount is a separate column with its own setter,
 * so callers must keep any relation between them. Every field is a wrapper or reference type, so
 * any of them, active included, may be null.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentChargeBasisType;
import com.dortavik.zoomsaas.common.enums.PaymentMode;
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

@Table(name = "payment_detail_master")
@Entity
public class PaymentDetailMaster extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * IDENTITY generation leaves id null until the row is inserted and the database returns its key.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Kept as a raw id rather than a relationship, so nothing about the pickup is loaded with this
   * entity.
   */
  @Column(name = "pickup_id")
  private Long pickupId;

  /**
   * Pincodes are strings, which keeps any leading zeros that a numeric column would drop.
   */
  @Column(name = "from_pincode")
  private String fromPincode;

  @Column(name = "to_pincode")
  private String toPincode;

  @Column(name = "address")
  private String address;

  @Column(name = "consignee_name")
  private String consigneeName;

  @Column(name = "weight")
  private Double weight;

  @Column(name = "volume")
  private Double volume;

  @Column(name = "number_of_boxes")
  private Integer numberOfBoxes;

  /**
   * The phone is a string for the same reason, and it may hold symbols such as a leading plus.
   */
  @Column(name = "consignee_phone")
  private String consigneePhone;

  /**
   * Stored by constant name, so reordering ConsignmentChargeBasisType constants is harmless, but
   * renaming one leaves rows holding the old name without a matching constant.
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
   * The percent and the amount are independent columns: setting fuelSurchargePercent does not
   * update fuelSurcharges, and setting fuelSurcharges does not update the percent.
   */
  @Column(name = "fuel_surcharge_percent")
  private Double fuelSurchargePercent;

  @Column(name = "fuel_surcharges")
  private Double fuelSurcharges;

  /**
   * The field is rovChargesPercent but the column is rov_charge_percent, so JPQL queries use the
   * field name and native SQL uses the column name.
   */
  @Column(name = "rov_charge_percent")
  private Double rovChargesPercent;

  @Column(name = "rov_charges")
  private Double rovCharges;

  /**
   * ODA, handling, VAS and other charges are stored as amounts only, with no matching percent
   * column.
   */
  @Column(name = "oda_charges")
  private Double odaCharges;

  @Column(name = "handling_charges")
  private Double handlingCharges;

  @Column(name = "vas_charges")
  private Double vasCharges;

  @Column(name = "other_charges")
  private Double otherCharges;

  /**
   * No tax amount column exists here, so any tax amount is derived outside this entity from this
   * percent.
   */
  @Column(name = "service_tax_percent")
  private Double serviceTaxPercent;

  @Column(name = "conversion_factor")
  private Double conversionFactor;

  /**
   * Also stored by constant name, so the same renaming rule applies to PaymentMode constants.
   */
  @Column(name = "payment_mode")
  @Enumerated(EnumType.STRING)
  private PaymentMode paymentMode;

  /**
   * A Boolean wrapper has three states: true, false, and null when never set.
   */
  @Column(name = "active")
  private Boolean active;

  public void setId(final Long id) {
    this.id = id;
  }

  public void setPickupId(final Long pickupId) {
    this.pickupId = pickupId;
  }

  public void setFromPincode(final String fromPincode) {
    this.fromPincode = fromPincode;
  }

  public void setToPincode(final String toPincode) {
    this.toPincode = toPincode;
  }

  public void setAddress(final String address) {
    this.address = address;
  }

  public void setConsigneeName(final String consigneeName) {
    this.consigneeName = consigneeName;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setVolume(final Double volume) {
    this.volume = volume;
  }

  public void setNumberOfBoxes(final Integer numberOfBoxes) {
    this.numberOfBoxes = numberOfBoxes;
  }

  public void setConsigneePhone(final String consigneePhone) {
    this.consigneePhone = consigneePhone;
  }

  public void setChargeBasis(final ConsignmentChargeBasisType chargeBasis) {
    this.chargeBasis = chargeBasis;
  }

  public void setPerUnitCost(final Double perUnitCost) {
    this.perUnitCost = perUnitCost;
  }

  public void setBaseFreight(final Double baseFreight) {
    this.baseFreight = baseFreight;
  }

  public void setDocketCharges(final Double docketCharges) {
    this.docketCharges = docketCharges;
  }

  public void setFuelSurchargePercent(final Double fuelSurchargePercent) {
    this.fuelSurchargePercent = fuelSurchargePercent;
  }

  public void setFuelSurcharges(final Double fuelSurcharges) {
    this.fuelSurcharges = fuelSurcharges;
  }

  public void setRovChargesPercent(final Double rovChargesPercent) {
    this.rovChargesPercent = rovChargesPercent;
  }

  public void setRovCharges(final Double rovCharges) {
    this.rovCharges = rovCharges;
  }

  public void setOdaCharges(final Double odaCharges) {
    this.odaCharges = odaCharges;
  }

  public void setHandlingCharges(final Double handlingCharges) {
    this.handlingCharges = handlingCharges;
  }

  public void setVasCharges(final Double vasCharges) {
    this.vasCharges = vasCharges;
  }

  public void setOtherCharges(final Double otherCharges) {
    this.otherCharges = otherCharges;
  }

  public void setServiceTaxPercent(final Double serviceTaxPercent) {
    this.serviceTaxPercent = serviceTaxPercent;
  }

  public void setConversionFactor(final Double conversionFactor) {
    this.conversionFactor = conversionFactor;
  }

  public void setPaymentMode(final PaymentMode paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setActive(final Boolean active) {
    this.active = active;
  }

  public Long getId() {
    return this.id;
  }

  public Long getPickupId() {
    return this.pickupId;
  }

  public String getFromPincode() {
    return this.fromPincode;
  }

  public String getToPincode() {
    return this.toPincode;
  }

  public String getAddress() {
    return this.address;
  }

  public String getConsigneeName() {
    return this.consigneeName;
  }

  public Double getWeight() {
    return this.weight;
  }

  public Double getVolume() {
    return this.volume;
  }

  public Integer getNumberOfBoxes() {
    return this.numberOfBoxes;
  }

  public String getConsigneePhone() {
    return this.consigneePhone;
  }

  public ConsignmentChargeBasisType getChargeBasis() {
    return this.chargeBasis;
  }

  public Double getPerUnitCost() {
    return this.perUnitCost;
  }

  public Double getBaseFreight() {
    return this.baseFreight;
  }

  public Double getDocketCharges() {
    return this.docketCharges;
  }

  public Double getFuelSurchargePercent() {
    return this.fuelSurchargePercent;
  }

  public Double getFuelSurcharges() {
    return this.fuelSurcharges;
  }

  public Double getRovChargesPercent() {
    return this.rovChargesPercent;
  }

  public Double getRovCharges() {
    return this.rovCharges;
  }

  public Double getOdaCharges() {
    return this.odaCharges;
  }

  public Double getHandlingCharges() {
    return this.handlingCharges;
  }

  public Double getVasCharges() {
    return this.vasCharges;
  }

  public Double getOtherCharges() {
    return this.otherCharges;
  }

  public Double getServiceTaxPercent() {
    return this.serviceTaxPercent;
  }

  public Double getConversionFactor() {
    return this.conversionFactor;
  }

  public PaymentMode getPaymentMode() {
    return this.paymentMode;
  }

  /**
   * Named getActive rather than isActive because the type is the Boolean wrapper; unboxing the
   * result into a boolean throws NullPointerException when the field is null.
   */
  public Boolean getActive() {
    return this.active;
  }
}
