/*
 * Mutable data holder for one consignment-level record that counts the boxes flagged against a
 * location and gathers the per-box records in a list. Values go in through setters and come out
 * through getters with no validation or derived fields. The stored counts are not checked against
 * the list size or against each other, and null is accepted everywhere.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import java.util.List;

public class ShortageAndExcessDTO {

  private Long id;

  private String depsType;

  private Integer shortageOrExcessNoOfBoxes;

  private Integer resolvedNoOfBoxes;

  private String cNote;

  /**
   * The consignment id is a string here, while the per-box new consignment id is a Long, so
   * comparing the two needs a conversion.
   */
  private String consignmentId;

  private Long locationId;

  /**
   * The setter stores the caller's list reference and the getter returns that same reference, so a
   * change made on either side shows up in this object; the list may be null.
   */
  private List<ShortageAndExcessBoxDto> shortageAndExcessBoxDTOList;

  private String locationCode;

  private String clientCode;

  private String clientName;

  /**
   * A Long whose unit this class does not fix; whatever value the producer sets is passed through
   * unchanged.
   */
  private Long creationTime;

  public void setId(Long id) {
    this.id = id;
  }

  public void setDepsType(String depsType) {
    this.depsType = depsType;
  }

  public void setShortageOrExcessNoOfBoxes(Integer shortageOrExcessNoOfBoxes) {
    this.shortageOrExcessNoOfBoxes = shortageOrExcessNoOfBoxes;
  }

  public void setResolvedNoOfBoxes(Integer resolvedNoOfBoxes) {
    this.resolvedNoOfBoxes = resolvedNoOfBoxes;
  }

  public void setCNote(String cNote) {
    this.cNote = cNote;
  }

  public void setConsignmentId(String consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  public void setShortageAndExcessBoxDTOList(
      List<ShortageAndExcessBoxDto> shortageAndExcessBoxDTOList) {
    this.shortageAndExcessBoxDTOList = shortageAndExcessBoxDTOList;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setCreationTime(Long creationTime) {
    this.creationTime = creationTime;
  }

  public Long getId() {
    return id;
  }

  public String getDepsType() {
    return depsType;
  }

  public Integer getShortageOrExcessNoOfBoxes() {
    return shortageOrExcessNoOfBoxes;
  }

  public Integer getResolvedNoOfBoxes() {
    return resolvedNoOfBoxes;
  }

  public String getCNote() {
    return cNote;
  }

  public String getConsignmentId() {
    return consignmentId;
  }

  public Long getLocationId() {
    return locationId;
  }

  public List<ShortageAndExcessBoxDto> getShortageAndExcessBoxDTOList() {
    return shortageAndExcessBoxDTOList;
  }

  public String getLocationCode() {
    return locationCode;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getClientName() {
    return clientName;
  }

  public Long getCreationTime() {
    return creationTime;
  }
}
