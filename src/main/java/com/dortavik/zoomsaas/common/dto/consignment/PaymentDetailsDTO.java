/*
 * Carries one consignment's payment record between layers: links to a consignment, pickup and
 * cnote, the payment method, the charge breakdown, a tax percent, an uploaded file, the payable
 * amount and two status values. Each field is written through its setter and read through its
 * getter, with no validation or derivation, so callers must fill in any totals they need. toString
 * renders every field for logging, and the class is Serializable so instances can be written with
 * Java serialization.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.CashbookConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentChargeBasisType;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
import com.dortavik.zoomsaas.common.enums.PaymentType;

import java.io.Serializable;

/**
 * All fields are boxed wrappers, so any of them may be null; a caller that unboxes a Double or
 * Long, for example to add charges together, gets a NullPointerException when that field was never
 * set.
 */
public class PaymentDetailsDTO implements Serializable {
    private Long id;
    private Long consignmentId;
    private Long pickupId;
    private String cnote;
    /**
     * paymentType is an enum but paymentMode is a free String, so nothing here limits its values;
     * ifscCode and chequeOrDraftNumber are plain strings kept whatever the mode is.
     */
    private PaymentType paymentType;
    private String paymentMode;
    private String ifscCode;
    private String chequeOrDraftNumber;
    /**
     * chargeBasis and perUnitCost are stored as given; baseFreight is a separate field and is not
     * computed from them in this class.
     */
    private ConsignmentChargeBasisType chargeBasis;
    private Double perUnitCost;
    private Double baseFreight;
    private Double docketCharges;
    /**
     * Each percent sits beside an amount (fuelSurchargePercent with fuelSurcharges,
     * rovChargesPercent with rovCharges), and setting one never updates the other, so a caller
     * that changes a percent must also set the amount or the two will disagree.
     */
    private Double fuelSurchargePercent;
    private Double fuelSurcharges;
    private Double rovChargesPercent;
    private Double rovCharges;
    private Double odaCharges;
    private Double handlingCharges;
    private Double vasCharges;
    private Double otherCharges;
    /**
     * serviceTaxPercent has no matching amount field here, so any tax amount has to be worked out
     * by callers.
     */
    private Double serviceTaxPercent;
    private Long uploadedFileId;
    private String photoUrl;
    /**
     * conversionFactor has no default and stays null until set, so a caller multiplying by it must
     * handle null rather than assume 1.
     */
    private Double conversionFactor;
    /**
     * Not summed from the charge fields: with baseFreight 100 and docketCharges 50 set,
     * actualPayableAmount is still null until setActualPayableAmount is called, and afterwards it
     * may differ from the sum of the charges.
     */
    private Double actualPayableAmount;
    /**
     * paymentStatus and cashbookConsignmentStatus are independent enums; nothing ties their values
     * together or to whether cashbookCollectionId is set.
     */
    private PaymentStatus paymentStatus;
    private CashbookConsignmentStatus cashbookConsignmentStatus;
    private Long cashbookCollectionId;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null string
        // prints as 'null' and a null number as null; enums print through their own toString.
        return "PaymentDetailsDTO{" +
                "id=" + id +
                ", consignmentId=" + consignmentId +
                ", pickupId=" + pickupId +
                ", cnote='" + cnote + '\'' +
                ", paymentType=" + paymentType +
                ", paymentMode='" + paymentMode + '\'' +
                ", ifscCode='" + ifscCode + '\'' +
                ", chequeOrDraftNumber='" + chequeOrDraftNumber + '\'' +
                ", chargeBasis=" + chargeBasis +
                ", perUnitCost=" + perUnitCost +
                ", baseFreight=" + baseFreight +
                ", docketCharges=" + docketCharges +
                ", fuelSurchargePercent=" + fuelSurchargePercent +
                ", fuelSurcharges=" + fuelSurcharges +
                ", rovChargesPercent=" + rovChargesPercent +
                ", rovCharges=" + rovCharges +
                ", odaCharges=" + odaCharges +
                ", handlingCharges=" + handlingCharges +
                ", vasCharges=" + vasCharges +
                ", otherCharges=" + otherCharges +
                ", serviceTaxPercent=" + serviceTaxPercent +
                ", uploadedFileId=" + uploadedFileId +
                ", photoUrl='" + photoUrl + '\'' +
                ", conversionFactor=" + conversionFactor +
                ", actualPayableAmount=" + actualPayableAmount +
                ", paymentStatus=" + paymentStatus +
                ", cashbookConsignmentStatus=" + cashbookConsignmentStatus +
                ", cashbookCollectionId=" + cashbookCollectionId +
                '}';
    }

    /**
     * Setters assign the argument with no checks, so passing null clears a field and negative or
     * NaN amounts are accepted.
     */
    public void setId(Long id) {this.id = id;}

    public void setConsignmentId(Long consignmentId) {this.consignmentId = consignmentId;}

    public void setPickupId(Long pickupId) {this.pickupId = pickupId;}

    public void setCnote(String cnote) {this.cnote = cnote;}

    public void setPaymentType(PaymentType paymentType) {this.paymentType = paymentType;}

    public void setPaymentMode(String paymentMode) {this.paymentMode = paymentMode;}

    public void setIfscCode(String ifscCode) {this.ifscCode = ifscCode;}

    public void setChequeOrDraftNumber(String chequeOrDraftNumber) {this.chequeOrDraftNumber = chequeOrDraftNumber;}

    public void setChargeBasis(ConsignmentChargeBasisType chargeBasis) {this.chargeBasis = chargeBasis;}

    public void setPerUnitCost(Double perUnitCost) {this.perUnitCost = perUnitCost;}

    public void setBaseFreight(Double baseFreight) {this.baseFreight = baseFreight;}

    public void setDocketCharges(Double docketCharges) {this.docketCharges = docketCharges;}

    public void setFuelSurchargePercent(Double fuelSurchargePercent) {this.fuelSurchargePercent = fuelSurchargePercent;}

    public void setFuelSurcharges(Double fuelSurcharges) {this.fuelSurcharges = fuelSurcharges;}

    public void setRovChargesPercent(Double rovChargesPercent) {this.rovChargesPercent = rovChargesPercent;}

    public void setRovCharges(Double rovCharges) {this.rovCharges = rovCharges;}

    public void setOdaCharges(Double odaCharges) {this.odaCharges = odaCharges;}

    public void setHandlingCharges(Double handlingCharges) {this.handlingCharges = handlingCharges;}

    public void setVasCharges(Double vasCharges) {this.vasCharges = vasCharges;}

    public void setOtherCharges(Double otherCharges) {this.otherCharges = otherCharges;}

    public void setServiceTaxPercent(Double serviceTaxPercent) {this.serviceTaxPercent = serviceTaxPercent;}

    public void setUploadedFileId(Long uploadedFileId) {this.uploadedFileId = uploadedFileId;}

    public void setPhotoUrl(String photoUrl) {this.photoUrl = photoUrl;}

    public void setConversionFactor(Double conversionFactor) {this.conversionFactor = conversionFactor;}

    public void setActualPayableAmount(Double actualPayableAmount) {
        this.actualPayableAmount = actualPayableAmount;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {this.paymentStatus = paymentStatus;}

    public void setCashbookConsignmentStatus(CashbookConsignmentStatus cashbookConsignmentStatus) {
        this.cashbookConsignmentStatus = cashbookConsignmentStatus;
    }

    public void setCashbookCollectionId(Long cashbookCollectionId) {this.cashbookCollectionId = cashbookCollectionId;}

    /**
     * Getters return the stored value unchanged, null included.
     */
    public Long getId() {return id;}

    public Long getConsignmentId() {return consignmentId;}

    public Long getPickupId() {return pickupId;}

    public String getCnote() {return cnote;}

    public PaymentType getPaymentType() {return paymentType;}

    public String getPaymentMode() {return paymentMode;}

    public String getIfscCode() {return ifscCode;}

    public String getChequeOrDraftNumber() {return chequeOrDraftNumber;}

    public ConsignmentChargeBasisType getChargeBasis() {return chargeBasis;}

    public Double getPerUnitCost() {return perUnitCost;}

    public Double getBaseFreight() {return baseFreight;}

    public Double getDocketCharges() {return docketCharges;}

    public Double getFuelSurchargePercent() {return fuelSurchargePercent;}

    public Double getFuelSurcharges() {return fuelSurcharges;}

    public Double getRovChargesPercent() {return rovChargesPercent;}

    public Double getRovCharges() {return rovCharges;}

    public Double getOdaCharges() {return odaCharges;}

    public Double getHandlingCharges() {return handlingCharges;}

    public Double getVasCharges() {return vasCharges;}

    public Double getOtherCharges() {return otherCharges;}

    public Double getServiceTaxPercent() {return serviceTaxPercent;}

    public Long getUploadedFileId() {return uploadedFileId;}

    public String getPhotoUrl() {return photoUrl;}

    public Double getConversionFactor() {return conversionFactor;}

    public Double getActualPayableAmount() {
        return actualPayableAmount;
    }

    public PaymentStatus getPaymentStatus() {return paymentStatus;}

    public CashbookConsignmentStatus getCashbookConsignmentStatus() {
        return cashbookConsignmentStatus;
    }

    public Long getCashbookCollectionId() {return cashbookCollectionId;}
}
