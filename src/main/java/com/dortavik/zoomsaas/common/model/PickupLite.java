/*
 * Holds one flattened pickup row built by a native SQL query through the PickupLiteMapping
 * declared on Pickup, so callers get client, partner, captain, address, package and status values
 * without loading Pickup entities and their eager joins. The mapping fills the 30-argument
 * constructor by position. locationCode, locationName and cnotes are outside the mapping, so they
 * stay null until set through their setters. Ids and times arrive as BigInteger and status values
 * as plain strings, which callers convert themselves.
 */
package com.dortavik.zoomsaas.common.model;

import java.math.BigInteger;
import java.util.List;

public class PickupLite {

  /**
   * Declared BigInteger to match the type the mapping gives the id column.
   */
  private BigInteger id;

  private BigInteger prsId;

  /**
   * This and the other BigInteger time fields are raw numbers from the query; no conversion to a
   * date type happens in this class.
   */
  private BigInteger creationTime;

  private String clientCode;

  private String clientName;

  /**
   * The partner's display text and its id arrive as two separate columns, so the two can be read
   * without joining again.
   */
  private String bpAssigned;

  private BigInteger bpId;

  private String captainName;

  private BigInteger lastUpdatedAt;

  private String consignorName;

  private String consignorNameV2;

  private String detailedAddress;

  private String mobileNo;

  private String pinCode;

  private String remarks;

  private String contactPerson;

  private String contactNumber;

  /**
   * Filled from the numberOfCN query column, which has no counterpart field on Pickup.
   */
  private Integer numberOfCN;

  private String weightRange;

  private Double volume;

  private Integer numberOfBoxes;

  private BigInteger pickupDate;

  private String pickupTimeSlot;

  /**
   * Holds the raw status text, so turning it back into an enum needs something like
   * PickupStatus.valueOf, which fails on an unknown name and on null.
   */
  private String pickupStatus;

  private String paymentMode;

  private BigInteger locationId;

  private BigInteger reachedTime;

  private String failureReason;

  /**
   * Kept as a String rather than a Boolean; the values come from the query and are not checked
   * here.
   */
  private String isUnassignedPRQ;

  /**
   * This field and locationName are not in the mapping, so a query result leaves them null until
   * code looks up the location from locationId and sets them.
   */
  private String locationCode;

  private String locationName;

  private BigInteger cutOffTime;

  /**
   * Not part of the mapping; it stays null until setCnotes is called.
   */
  private List<String> cnotes;

  /**
   * The parameter order must equal the ColumnResult order in PickupLiteMapping. Since many
   * adjacent parameters share a type, a mismatch does not fail. For example, swapping pinCode and
   * remarks here would silently put each value in the other field.
   */
  public PickupLite(BigInteger id, BigInteger prsId, BigInteger creationTime, String clientCode, String clientName,
      String bpAssigned, BigInteger bpId, String captainName, BigInteger lastUpdatedAt, String consignorName,
      String consignorNameV2, String detailedAddress, String mobileNo, String pinCode, String remarks,
      String contactPerson, String contactNumber, Integer numberOfCN, String weightRange, Double volume,
      Integer numberOfBoxes, BigInteger pickupDate, String pickupTimeSlot, String pickupStatus, String paymentMode,
      BigInteger locationId, BigInteger reachedTime, String failureReason, String isUnassignedPRQ,
      BigInteger cutOffTime) {
    // Each argument is stored as given, with no null checks, conversion or copying.
    this.id = id;
    this.prsId = prsId;
    this.creationTime = creationTime;
    this.clientCode = clientCode;
    this.clientName = clientName;
    this.bpAssigned = bpAssigned;
    this.bpId = bpId;
    this.captainName = captainName;
    this.lastUpdatedAt = lastUpdatedAt;
    this.consignorName = consignorName;
    this.consignorNameV2 = consignorNameV2;
    this.detailedAddress = detailedAddress;
    this.mobileNo = mobileNo;
    this.pinCode = pinCode;
    this.remarks = remarks;
    this.contactPerson = contactPerson;
    this.contactNumber = contactNumber;
    this.numberOfCN = numberOfCN;
    this.weightRange = weightRange;
    this.volume = volume;
    this.numberOfBoxes = numberOfBoxes;
    this.pickupDate = pickupDate;
    this.pickupTimeSlot = pickupTimeSlot;
    this.pickupStatus = pickupStatus;
    this.paymentMode = paymentMode;
    this.locationId = locationId;
    this.reachedTime = reachedTime;
    this.failureReason = failureReason;
    this.isUnassignedPRQ = isUnassignedPRQ;
    this.cutOffTime = cutOffTime;
  }

  public BigInteger getId() {
    return id;
  }

  public BigInteger getPrsId() {
    return prsId;
  }

  public BigInteger getCreationTime() {
    return creationTime;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getClientName() {
    return clientName;
  }

  public String getBpAssigned() {
    return bpAssigned;
  }

  public BigInteger getBpId() {
    return bpId;
  }

  public String getCaptainName() {
    return captainName;
  }

  public BigInteger getLastUpdatedAt() {
    return lastUpdatedAt;
  }

  public String getConsignorName() {
    return consignorName;
  }

  public String getConsignorNameV2() {
    return consignorNameV2;
  }

  public String getDetailedAddress() {
    return detailedAddress;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public String getPinCode() {
    return pinCode;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getContactPerson() {
    return contactPerson;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public Integer getNumberOfCN() {
    return numberOfCN;
  }

  public String getWeightRange() {
    return weightRange;
  }

  public Double getVolume() {
    return volume;
  }

  public Integer getNumberOfBoxes() {
    return numberOfBoxes;
  }

  public BigInteger getPickupDate() {
    return pickupDate;
  }

  public String getPickupTimeSlot() {
    return pickupTimeSlot;
  }

  public String getPickupStatus() {
    return pickupStatus;
  }

  public String getPaymentMode() {
    return paymentMode;
  }

  public BigInteger getLocationId() {
    return locationId;
  }

  public BigInteger getReachedTime() {
    return reachedTime;
  }

  public String getFailureReason() {
    return failureReason;
  }

  public String getIsUnassignedPRQ() {
    return isUnassignedPRQ;
  }

  /**
   * Returns null unless setLocationCode was called after construction.
   */
  public String getLocationCode() {
    return locationCode;
  }

  public String getLocationName() {
    return locationName;
  }

  public BigInteger getCutOffTime() {
    return cutOffTime;
  }

  /**
   * Returns the list reference held by this object, so changes a caller makes to it are seen here
   * too.
   */
  public List<String> getCnotes() {
    return cnotes;
  }

  public void setId(BigInteger id) {
    this.id = id;
  }

  public void setPrsId(BigInteger prsId) {
    this.prsId = prsId;
  }

  public void setCreationTime(BigInteger creationTime) {
    this.creationTime = creationTime;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setBpAssigned(String bpAssigned) {
    this.bpAssigned = bpAssigned;
  }

  public void setBpId(BigInteger bpId) {
    this.bpId = bpId;
  }

  public void setCaptainName(String captainName) {
    this.captainName = captainName;
  }

  public void setLastUpdatedAt(BigInteger lastUpdatedAt) {
    this.lastUpdatedAt = lastUpdatedAt;
  }

  public void setConsignorName(String consignorName) {
    this.consignorName = consignorName;
  }

  public void setConsignorNameV2(String consignorNameV2) {
    this.consignorNameV2 = consignorNameV2;
  }

  public void setDetailedAddress(String detailedAddress) {
    this.detailedAddress = detailedAddress;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  public void setPinCode(String pinCode) {
    this.pinCode = pinCode;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setContactPerson(String contactPerson) {
    this.contactPerson = contactPerson;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public void setNumberOfCN(Integer numberOfCN) {
    this.numberOfCN = numberOfCN;
  }

  public void setWeightRange(String weightRange) {
    this.weightRange = weightRange;
  }

  public void setVolume(Double volume) {
    this.volume = volume;
  }

  public void setNumberOfBoxes(Integer numberOfBoxes) {
    this.numberOfBoxes = numberOfBoxes;
  }

  public void setPickupDate(BigInteger pickupDate) {
    this.pickupDate = pickupDate;
  }

  public void setPickupTimeSlot(String pickupTimeSlot) {
    this.pickupTimeSlot = pickupTimeSlot;
  }

  public void setPickupStatus(String pickupStatus) {
    this.pickupStatus = pickupStatus;
  }

  public void setPaymentMode(String paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setLocationId(BigInteger locationId) {
    this.locationId = locationId;
  }

  public void setReachedTime(BigInteger reachedTime) {
    this.reachedTime = reachedTime;
  }

  public void setFailureReason(String failureReason) {
    this.failureReason = failureReason;
  }

  public void setIsUnassignedPRQ(String isUnassignedPRQ) {
    this.isUnassignedPRQ = isUnassignedPRQ;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }

  public void setCutOffTime(BigInteger cutOffTime) {
    this.cutOffTime = cutOffTime;
  }

  /**
   * Keeps the caller's list rather than a copy, so later changes to that list show through
   * getCnotes.
   */
  public void setCnotes(List<String> cnotes) {
    this.cnotes = cnotes;
  }

  /**
   * Leaves every field null, so all values must then be set one by one through the setters.
   */
  public PickupLite() {}
}
