/*
 * Holds the outcome of a scan as plain mutable fields with hand-written accessors: the barcodes, a
 * status string, consignment and client details, the user name and box counts. It has no logic, so
 * nothing here checks that totalNoOfBoxesScanned stays within totalNoOfBoxes or that status takes
 * particular values. With no declared constructor, every field starts null.
 */
package com.dortavik.zoomsaas.common.model.tenant;

public class ScanResult {

  /**
   * setBarcode stores the caller's array and getBarcode hands back that same array, so a change
   * made through either reference is seen by every holder.
   */
  private String[] barcode;
  private String status;
  private String consignmentNo;
  private String fromLocation;
  private String toLocation;
  private String clientCode;
  private String clientName;
  private String userName;
  private Integer totalNoOfBoxes;
  private Integer totalNoOfBoxesScanned;

  public void setBarcode(String[] barcode) {
    this.barcode = barcode;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setConsignmentNo(String consignmentNo) {
    this.consignmentNo = consignmentNo;
  }

  public void setFromLocation(String fromLocation) {
    this.fromLocation = fromLocation;
  }

  public void setToLocation(String toLocation) {
    this.toLocation = toLocation;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setTotalNoOfBoxes(Integer totalNoOfBoxes) {
    this.totalNoOfBoxes = totalNoOfBoxes;
  }

  public void setTotalNoOfBoxesScanned(Integer totalNoOfBoxesScanned) {
    this.totalNoOfBoxesScanned = totalNoOfBoxesScanned;
  }

  public String[] getBarcode() {
    return barcode;
  }

  public String getStatus() {
    return status;
  }

  public String getConsignmentNo() {
    return consignmentNo;
  }

  public String getFromLocation() {
    return fromLocation;
  }

  public String getToLocation() {
    return toLocation;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getClientName() {
    return clientName;
  }

  public String getUserName() {
    return userName;
  }

  public Integer getTotalNoOfBoxes() {
    return totalNoOfBoxes;
  }

  public Integer getTotalNoOfBoxesScanned() {
    return totalNoOfBoxesScanned;
  }
}
