/*
 * Holds a consignment's route, booking, status, current location, value, box, weight and QC volume
 * details and package counts as a serializable bean whose only methods are accessors. When Jackson
 * writes it as JSON, every property still null is dropped, so a caller sets only the fields that
 * should appear.
 */
package com.dortavik.zoomsaas.common.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.zoomsaas.common.dto.consignment.QCVolumeDetailDTO;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;

import java.io.Serializable;
import java.util.List;

/**
 * NON_NULL applies to the whole class: an unset field is left out of the JSON entirely rather than
 * written as null, so readers must treat a missing key as an unknown value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsignmentPrintDTO implements Serializable {
  private String cnote;
  /**
   * Origin and destination each come as a code plus a separate name field, and each of the four is
   * set independently.
   */
  private String origin;
  private String originName;
  private String destination;
  private String destinationName;
  /**
   * bookingDate is a plain Long number; its unit is not fixed by this class.
   */
  private Long bookingDate;
  private String contents;
  private ConsignmentStatus status;
  private String currentLocationCode;
  private String currentLocationName;
  private Double value;
  private Integer totalBoxes;
  /**
   * weight, chargedWeight and volume are independent Double fields; nothing here derives
   * chargedWeight from the other two.
   */
  private Double weight;
  private Double chargedWeight;
  private Double volume;
  /**
   * Java serialization of this object succeeds only if the stored list and its QCVolumeDetailDTO
   * elements are themselves serializable; otherwise writeObject throws NotSerializableException.
   */
  private List<QCVolumeDetailDTO> qcVolumeDetails;
  private String collectedDocuments;
  /**
   * Loaded and unloaded package counts are stored apart from totalBoxes, with no check that either
   * stays within it.
   */
  private Integer unloadedPackages;
  private Integer loadedPackages;

  public String getCnote() {
    return cnote;
  }

  public String getOrigin() {
    return origin;
  }

  public String getOriginName() {
    return originName;
  }

  public String getDestination() {
    return destination;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public Long getBookingDate() {
    return bookingDate;
  }

  public String getContents() {
    return contents;
  }

  public ConsignmentStatus getStatus() {
    return status;
  }

  public String getCurrentLocationCode() {
    return currentLocationCode;
  }

  public String getCurrentLocationName() {
    return currentLocationName;
  }

  public Double getValue() {
    return value;
  }

  public Integer getTotalBoxes() {
    return totalBoxes;
  }

  public Double getWeight() {
    return weight;
  }

  public Double getChargedWeight() {
    return chargedWeight;
  }

  public Double getVolume() {
    return volume;
  }

  public List<QCVolumeDetailDTO> getQcVolumeDetails() {
    return qcVolumeDetails;
  }

  public String getCollectedDocuments() {
    return collectedDocuments;
  }

  public Integer getUnloadedPackages() {
    return unloadedPackages;
  }

  public Integer getLoadedPackages() {
    return loadedPackages;
  }

  public void setCnote(String cnote) {
    this.cnote = cnote;
  }

  public void setOrigin(String origin) {
    this.origin = origin;
  }

  public void setOriginName(String originName) {
    this.originName = originName;
  }

  public void setDestination(String destination) {
    this.destination = destination;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public void setBookingDate(Long bookingDate) {
    this.bookingDate = bookingDate;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }

  public void setStatus(ConsignmentStatus status) {
    this.status = status;
  }

  public void setCurrentLocationCode(String currentLocationCode) {
    this.currentLocationCode = currentLocationCode;
  }

  public void setCurrentLocationName(String currentLocationName) {
    this.currentLocationName = currentLocationName;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public void setTotalBoxes(Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public void setChargedWeight(Double chargedWeight) {
    this.chargedWeight = chargedWeight;
  }

  public void setVolume(Double volume) {
    this.volume = volume;
  }

  /**
   * Keeps the given list reference, so later changes to that list also change what this object
   * holds.
   */
  public void setQcVolumeDetails(List<QCVolumeDetailDTO> qcVolumeDetails) {
    this.qcVolumeDetails = qcVolumeDetails;
  }

  public void setCollectedDocuments(String collectedDocuments) {
    this.collectedDocuments = collectedDocuments;
  }

  public void setUnloadedPackages(Integer unloadedPackages) {
    this.unloadedPackages = unloadedPackages;
  }

  public void setLoadedPackages(Integer loadedPackages) {
    this.loadedPackages = loadedPackages;
  }
}
