/*
 * Carries a flattened summary of one pickup run sheet: ids, names, vehicle and dock, counts,
 * weight and volume, plus business partner, pickup user, location and vendor details. The
 * PickupRunSheetLiteMapping declared on PickupRunSheet feeds its 20 column results to the full
 * constructor in order. The ten-value constructor serves queries that select only the first ten
 * columns. Ids and the cut-off time are BigInteger because the mapping reads those columns as
 * BigInteger, and the consignment-note list is filled separately through setCnotes.
 */
package com.dortavik.zoomsaas.common.model;

import java.math.BigInteger;
import java.util.List;

public class PickupRunSheetLite {

  private BigInteger id;
  private BigInteger oaUserId;
  /**
   * Held as a number exactly as the query column delivers it, not a date type; any conversion is
   * left to the reader.
   */
  private BigInteger cutOffTime;
  private String userName;
  private String vehicleNumber;
  private Integer numberOfCN;
  private Integer numberOfBoxes;
  private Double totalWeight;
  private Double totalVolume;
  private String dockNo;
  /**
   * No constructor sets cnotes, so it stays null until setCnotes is called, rather than starting
   * as an empty list.
   */
  private List<String> cnotes;

  private BigInteger bpId;
  private String bpName;
  private BigInteger pickupUserId;
  private String pickupUserName;
  private String pickupUserRole;
  private BigInteger locationId;
  private String locCode;
  private String vendorName;
  private String vehicleType;
  /**
   * Kept as the text the query returns, so no parsing or time zone handling happens here.
   */
  private String receivingDate;

  /**
   * Sets only the ten core fields. Business partner, pickup user, location, vendor, vehicle type
   * and receiving date stay null, so their getters must be null-checked when this constructor was
   * used.
   */
  public PickupRunSheetLite(BigInteger id, BigInteger oaUserId, BigInteger cutOffTime,
      String userName, String vehicleNumber, Integer numberOfCN, Integer numberOfBoxes,
      Double totalWeight, Double totalVolume, String dockNo) {
    this.id = id;
    this.oaUserId = oaUserId;
    this.cutOffTime = cutOffTime;
    this.userName = userName;
    this.vehicleNumber = vehicleNumber;
    this.numberOfCN = numberOfCN;
    this.numberOfBoxes = numberOfBoxes;
    this.totalWeight = totalWeight;
    this.totalVolume = totalVolume;
    this.dockNo = dockNo;
  }

  /**
   * Parameter order matches the ColumnResult order in PickupRunSheetLiteMapping, which calls this
   * constructor positionally. It delegates the first ten values to the shorter constructor, then
   * stores the rest; the eleventh column, bpId, lands in this.bpId.
   */
  public PickupRunSheetLite(BigInteger id, BigInteger oaUserId, BigInteger cutOffTime,
      String userName, String vehicleNumber, Integer numberOfCN, Integer numberOfBoxes,
      Double totalWeight, Double totalVolume, String dockNo,
      BigInteger bpId, String bpName, BigInteger pickupUserId, String pickupUserName,
      String pickupUserRole, BigInteger locationId, String locCode, String vendorName,
      String vehicleType, String receivingDate) {
    this(id, oaUserId, cutOffTime, userName, vehicleNumber, numberOfCN, numberOfBoxes,
        totalWeight, totalVolume, dockNo);
    this.bpId = bpId;
    this.bpName = bpName;
    this.pickupUserId = pickupUserId;
    this.pickupUserName = pickupUserName;
    this.pickupUserRole = pickupUserRole;
    this.locationId = locationId;
    this.locCode = locCode;
    this.vendorName = vendorName;
    this.vehicleType = vehicleType;
    this.receivingDate = receivingDate;
  }

  public void setId(BigInteger id) {
    this.id = id;
  }

  public void setOaUserId(BigInteger oaUserId) {
    this.oaUserId = oaUserId;
  }

  public void setCutOffTime(BigInteger cutOffTime) {
    this.cutOffTime = cutOffTime;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public void setNumberOfCN(Integer numberOfCN) {
    this.numberOfCN = numberOfCN;
  }

  public void setNumberOfBoxes(Integer numberOfBoxes) {
    this.numberOfBoxes = numberOfBoxes;
  }

  public void setTotalWeight(Double totalWeight) {
    this.totalWeight = totalWeight;
  }

  public void setTotalVolume(Double totalVolume) {
    this.totalVolume = totalVolume;
  }

  public void setDockNo(String dockNo) {
    this.dockNo = dockNo;
  }

  public void setCnotes(List<String> cnotes) {
    this.cnotes = cnotes;
  }

  public void setBpId(BigInteger bpId) {
    this.bpId = bpId;
  }

  public void setBpName(String bpName) {
    this.bpName = bpName;
  }

  public void setPickupUserId(BigInteger pickupUserId) {
    this.pickupUserId = pickupUserId;
  }

  public void setPickupUserName(String pickupUserName) {
    this.pickupUserName = pickupUserName;
  }

  public void setPickupUserRole(String pickupUserRole) {
    this.pickupUserRole = pickupUserRole;
  }

  public void setLocationId(BigInteger locationId) {
    this.locationId = locationId;
  }

  public void setLocCode(String locCode) {
    this.locCode = locCode;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setReceivingDate(String receivingDate) {
    this.receivingDate = receivingDate;
  }

  public BigInteger getId() {
    return id;
  }

  public BigInteger getOaUserId() {
    return oaUserId;
  }

  public BigInteger getCutOffTime() {
    return cutOffTime;
  }

  public String getUserName() {
    return userName;
  }

  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public Integer getNumberOfCN() {
    return numberOfCN;
  }

  public Integer getNumberOfBoxes() {
    return numberOfBoxes;
  }

  public Double getTotalWeight() {
    return totalWeight;
  }

  public Double getTotalVolume() {
    return totalVolume;
  }

  public String getDockNo() {
    return dockNo;
  }

  /**
   * Returns the stored list itself, or null when setCnotes was never called.
   */
  public List<String> getCnotes() {
    return cnotes;
  }

  public BigInteger getBpId() {
    return bpId;
  }

  public String getBpName() {
    return bpName;
  }

  public BigInteger getPickupUserId() {
    return pickupUserId;
  }

  public String getPickupUserName() {
    return pickupUserName;
  }

  public String getPickupUserRole() {
    return pickupUserRole;
  }

  public BigInteger getLocationId() {
    return locationId;
  }

  public String getLocCode() {
    return locCode;
  }

  public String getVendorName() {
    return vendorName;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public String getReceivingDate() {
    return receivingDate;
  }

  /**
   * Lets code that creates the object first and fills it through setters build an instance; every
   * field then starts null.
   */
  public PickupRunSheetLite() {
  }
}
