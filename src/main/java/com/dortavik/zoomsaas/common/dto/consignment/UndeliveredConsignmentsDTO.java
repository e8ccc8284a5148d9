/*
 * Holds a reason and sub-reason as free strings, a contact name and number, comments and a
 * proposed delivery time as a Long. Setters and getters pass values through unchanged, so nothing
 * checks that subReason fits reason or that a proposed time is present.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class UndeliveredConsignmentsDTO {
  private Long id;
  private String reason;
  private String subReason;
  private String personName;
  private String personNumber;
  private String comments;
  /**
   * A nullable Long: when no proposed time is set it stays null rather than zero.
   */
  private Long proposedDeliveryDateTime;

  public void setId(Long id) {
    this.id = id;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setSubReason(String subReason) {
    this.subReason = subReason;
  }

  public void setPersonName(String personName) {
    this.personName = personName;
  }

  public void setPersonNumber(String personNumber) {
    this.personNumber = personNumber;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setProposedDeliveryDateTime(Long proposedDeliveryDateTime) {
    this.proposedDeliveryDateTime = proposedDeliveryDateTime;
  }

  public Long getId() {
    return id;
  }

  public String getReason() {
    return reason;
  }

  public String getSubReason() {
    return subReason;
  }

  public String getPersonName() {
    return personName;
  }

  public String getPersonNumber() {
    return personNumber;
  }

  public String getComments() {
    return comments;
  }

  public Long getProposedDeliveryDateTime() {
    return proposedDeliveryDateTime;
  }
}
