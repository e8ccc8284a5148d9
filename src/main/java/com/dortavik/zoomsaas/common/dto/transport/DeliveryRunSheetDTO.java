/*
 * Carries one delivery run sheet's data as a serializable bean with no logic of its own: a
 * vehicle, dispatch times, weights, status, a list of consignments and their totals. Every field
 * is a boxed type or reference that starts as null and stays null until its setter is called.
 * Getters and setters read and write the fields directly, with no checks or conversion.
 */
package com.dortavik.zoomsaas.common.dto.transport;

import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentListDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the consignment list's elements, so they must be serializable
 * too, or writing fails.
 */
public class DeliveryRunSheetDTO implements Serializable {

  private Long id;

  private Long creationTime;

  private String vehicleNumber;

  private String vehicleType;

  /**
   * Neither this planned time nor the actual dispatch time is set or compared here; each holds
   * whatever the caller supplies.
   */
  private Long scheduledDispatchTime;

  private Long dispatchTime;

  private Double actualWeight;

  /**
   * Kept separately from the actual weight; this class never derives one weight from the other.
   */
  private Double chargedWeight;

  private String location;

  private String instructions;

  private String status;

  /**
   * Stored as given, like the consignment total; neither is worked out from the consignments list.
   */
  private Integer totalBoxes;

  /**
   * May be null or empty, and may disagree with the stored consignment total, since nothing here
   * keeps them in step.
   */
  private List<ConsignmentListDTO> consignments;

  private Integer totalConsignments;

  private String processInstanceId;

  public Long getId() {
    return id;
  }

  public Long getCreationTime() {
    return creationTime;
  }

  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public Long getScheduledDispatchTime() {
    return scheduledDispatchTime;
  }

  public Long getDispatchTime() {
    return dispatchTime;
  }

  public Double getActualWeight() {
    return actualWeight;
  }

  public Double getChargedWeight() {
    return chargedWeight;
  }

  public String getLocation() {
    return location;
  }

  public String getInstructions() {
    return instructions;
  }

  public String getStatus() {
    return status;
  }

  public Integer getTotalBoxes() {
    return totalBoxes;
  }

  public List<ConsignmentListDTO> getConsignments() {
    return consignments;
  }

  public Integer getTotalConsignments() {
    return totalConsignments;
  }

  public String getProcessInstanceId() {
    return processInstanceId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setCreationTime(Long creationTime) {
    this.creationTime = creationTime;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setScheduledDispatchTime(Long scheduledDispatchTime) {
    this.scheduledDispatchTime = scheduledDispatchTime;
  }

  public void setDispatchTime(Long dispatchTime) {
    this.dispatchTime = dispatchTime;
  }

  public void setActualWeight(Double actualWeight) {
    this.actualWeight = actualWeight;
  }

  public void setChargedWeight(Double chargedWeight) {
    this.chargedWeight = chargedWeight;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setInstructions(String instructions) {
    this.instructions = instructions;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTotalBoxes(Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show through
   * the getter.
   */
  public void setConsignments(List<ConsignmentListDTO> consignments) {
    this.consignments = consignments;
  }

  public void setTotalConsignments(Integer totalConsignments) {
    this.totalConsignments = totalConsignments;
  }

  public void setProcessInstanceId(String processInstanceId) {
    this.processInstanceId = processInstanceId;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and the consignments appear through the list's own toString.
    return "DeliveryRunSheetDTO(id=" + this.getId() + ", creationTime=" + this.getCreationTime()
        + ", vehicleNumber=" + this.getVehicleNumber() + ", vehicleType=" + this.getVehicleType()
        + ", scheduledDispatchTime=" + this.getScheduledDispatchTime() + ", dispatchTime="
        + this.getDispatchTime() + ", actualWeight=" + this.getActualWeight()
        + ", chargedWeight=" + this.getChargedWeight() + ", location=" + this.getLocation()
        + ", instructions=" + this.getInstructions() + ", status=" + this.getStatus()
        + ", totalBoxes=" + this.getTotalBoxes() + ", consignments=" + this.getConsignments()
        + ", totalConsignments=" + this.getTotalConsignments() + ", processInstanceId="
        + this.getProcessInstanceId() + ")";
  }
}
