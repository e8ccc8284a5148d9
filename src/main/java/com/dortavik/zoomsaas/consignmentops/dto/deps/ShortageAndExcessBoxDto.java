/*
 * Mutable data holder for one box's record: its barcode, a type and a status held as free strings,
 * and resolution details such as a location id, steps, comments, a link and a second consignment
 * id. Each field is set and read only through its plain accessor, with no checks, so any field may
 * be null and nothing ties the values to each other.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

public class ShortageAndExcessBoxDto {

  private Long id;

  private String barcode;

  /**
   * Held as a plain string rather than a fixed set of values, so any text, including null, is
   * accepted.
   */
  private String depsType;

  private String depsBoxStatus;

  private Long resolvedLocationId;

  private String comments;

  private String resolutionSteps;

  private Long consignmentIdNew;

  private String resolutionURL;

  public void setId(Long id) {
    this.id = id;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public void setDepsType(String depsType) {
    this.depsType = depsType;
  }

  public void setDepsBoxStatus(String depsBoxStatus) {
    this.depsBoxStatus = depsBoxStatus;
  }

  public void setResolvedLocationId(Long resolvedLocationId) {
    this.resolvedLocationId = resolvedLocationId;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setResolutionSteps(String resolutionSteps) {
    this.resolutionSteps = resolutionSteps;
  }

  public void setConsignmentIdNew(Long consignmentIdNew) {
    this.consignmentIdNew = consignmentIdNew;
  }

  public void setResolutionURL(String resolutionURL) {
    this.resolutionURL = resolutionURL;
  }

  public Long getId() {
    return id;
  }

  public String getBarcode() {
    return barcode;
  }

  public String getDepsType() {
    return depsType;
  }

  public String getDepsBoxStatus() {
    return depsBoxStatus;
  }

  public Long getResolvedLocationId() {
    return resolvedLocationId;
  }

  public String getComments() {
    return comments;
  }

  public String getResolutionSteps() {
    return resolutionSteps;
  }

  public Long getConsignmentIdNew() {
    return consignmentIdNew;
  }

  public String getResolutionURL() {
    return resolutionURL;
  }
}
