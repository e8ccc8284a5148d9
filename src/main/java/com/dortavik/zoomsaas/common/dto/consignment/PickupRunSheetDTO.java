/*
 * Holds one pickup run sheet: its id, the consignment ids on it, a status string, totals for
 * consignments, packages and weights, driver and vehicle details, a cost, two Joda DateTime
 * timestamps, source and destination location ids and a nested LocationLiteDTO. Getters and
 * setters pass values straight through with no checks, and toString builds its text by calling
 * each getter in turn. The totals are stored fields, not computed from consignmentIds, so they
 * agree only when the caller keeps them in step.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.VehicleType;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class PickupRunSheetDTO implements Serializable {
  private Long id;
  /**
   * setConsignmentIds keeps the caller's list reference rather than a copy, so later changes to
   * that list, or to the list returned by getConsignmentIds, show up in this DTO.
   */
  private List<Long> consignmentIds;
  private String status;
  /**
   * totalConsignmentCount is an Integer while totalPackageCount is a Long; neither is checked
   * against consignmentIds.size(), so a list of 3 ids can sit beside a count of 5.
   */
  private Integer totalConsignmentCount;
  private Long totalPackageCount;
  /**
   * The four weight fields are stored independently, and no relation among actual, charged,
   * expected and confirmed weight is enforced here.
   */
  private Double totalActualWeight;
  private Double totalChargedWeight;
  private Double expectedWeight;
  private Double confirmedWeight;
  private String driverName;
  private String driverPhoneNumber;
  private String vehicleNumber;
  private VehicleType vehicleType;
  private Double cost;
  /**
   * pickupTime and createdAt use Joda DateTime, unlike the Long timestamps in other DTOs of this
   * package; a Joda DateTime cannot be changed after it is created, so handing out the same
   * reference lets no caller alter the stored time.
   */
  private DateTime pickupTime;
  private DateTime createdAt;
  private Long sourceLocationId;
  private Long destinationLocationId;
  /**
   * locationDetails has package access, unlike the private fields above, so same-package code can
   * set it without calling setLocationDetails.
   */
  LocationLiteDTO locationDetails;

  public Long getId() {
    return this.id;
  }

  public List<Long> getConsignmentIds() {
    return this.consignmentIds;
  }

  public String getStatus() {
    return this.status;
  }

  public Integer getTotalConsignmentCount() {
    return this.totalConsignmentCount;
  }

  public Long getTotalPackageCount() {
    return this.totalPackageCount;
  }

  public Double getTotalActualWeight() {
    return this.totalActualWeight;
  }

  public Double getTotalChargedWeight() {
    return this.totalChargedWeight;
  }

  public Double getExpectedWeight() {
    return this.expectedWeight;
  }

  public Double getConfirmedWeight() {
    return this.confirmedWeight;
  }

  public String getDriverName() {
    return this.driverName;
  }

  public String getDriverPhoneNumber() {
    return this.driverPhoneNumber;
  }

  public String getVehicleNumber() {
    return this.vehicleNumber;
  }

  public VehicleType getVehicleType() {
    return this.vehicleType;
  }

  public Double getCost() {
    return this.cost;
  }

  public DateTime getPickupTime() {
    return this.pickupTime;
  }

  public DateTime getCreatedAt() {
    return this.createdAt;
  }

  public Long getSourceLocationId() {
    return sourceLocationId;
  }

  public Long getDestinationLocationId() {
    return destinationLocationId;
  }

  public LocationLiteDTO getLocationDetails() {
    return locationDetails;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setConsignmentIds(List<Long> consignmentIds) {
    this.consignmentIds = consignmentIds;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotalConsignmentCount(Integer totalConsignmentCount) {
    this.totalConsignmentCount = totalConsignmentCount;
  }

  public void setTotalPackageCount(Long totalPackageCount) {
    this.totalPackageCount = totalPackageCount;
  }

  public void setTotalActualWeight(Double totalActualWeight) {
    this.totalActualWeight = totalActualWeight;
  }

  public void setTotalChargedWeight(Double totalChargedWeight) {
    this.totalChargedWeight = totalChargedWeight;
  }

  public void setExpectedWeight(Double expectedWeight) {
    this.expectedWeight = expectedWeight;
  }

  public void setConfirmedWeight(Double confirmedWeight) {
    this.confirmedWeight = confirmedWeight;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setDriverPhoneNumber(String driverPhoneNumber) {
    this.driverPhoneNumber = driverPhoneNumber;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public void setVehicleType(VehicleType vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setCost(Double cost) {
    this.cost = cost;
  }

  public void setPickupTime(DateTime pickupTime) {
    this.pickupTime = pickupTime;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setSourceLocationId(Long sourceLocationId) {
    this.sourceLocationId = sourceLocationId;
  }

  public void setDestinationLocationId(Long destinationLocationId) {
    this.destinationLocationId = destinationLocationId;
  }

  public void setLocationDetails(LocationLiteDTO locationDetails) {
    this.locationDetails = locationDetails;
  }

  /**
   * Overrides Object.toString without the annotation; the list and locationDetails render through
   * their own toString, so the output grows with the number of consignment ids.
   */
  public String toString() {
    return "PickupRunSheetDTO(id=" + getId() + ", consignmentIds=" + getConsignmentIds() + ", status=" +
        getStatus() + ", totalConsignmentCount=" + getTotalConsignmentCount() + ", totalPackageCount=" +
        getTotalPackageCount() + ", totalActualWeight=" + getTotalActualWeight() + ", totalChargedWeight=" +
        getTotalChargedWeight() + ", expectedWeight=" + getExpectedWeight() + ", confirmedWeight=" +
        getConfirmedWeight() + ", driverName=" + getDriverName() + ", driverPhoneNumber=" +
        getDriverPhoneNumber() + ", vehicleNumber=" + getVehicleNumber() + ", vehicleType=" + getVehicleType() +
        ", cost=" + getCost() + ", pickupTime=" + getPickupTime() + ", createdAt=" + getCreatedAt() +
        ", sourceLocationId=" + getSourceLocationId() + ", destinationLocationId=" + getDestinationLocationId() +
        ", locationDetails=" + getLocationDetails() + ")";
  }
}
