/*
 * Plain mutable bean holding a pickup id with failure reason, reschedule, contact, report status
 * and duplicate-pickup values. The fields have no access modifier, so code in the same package can
 * read or write them directly and bypass the setters; nothing here validates or links them.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class PickupDeleteDTO {

  Long id;
  Long failureReasonId;
  /**
   * rescheduleDateTime is a plain Long, not a date type, and nothing checks that it is set when
   * rescheduleNeeded is true.
   */
  Long rescheduleDateTime;
  /**
   * isApp and rescheduleNeeded are Boolean wrappers that can be null as well as true or false, and
   * unboxing a null one throws; the accessors getIsApp and setIsApp give the bean property name
   * isApp.
   */
  Boolean isApp;
  Boolean rescheduleNeeded;
  String contactPerson;
  String contactNumber;
  String reportStatus;
  Long duplicatePickupId;

  public void setId(Long id) {
    this.id = id;
  }

  public void setFailureReasonId(Long failureReasonId) {
    this.failureReasonId = failureReasonId;
  }

  public void setRescheduleDateTime(Long rescheduleDateTime) {
    this.rescheduleDateTime = rescheduleDateTime;
  }

  public void setIsApp(Boolean isApp) {
    this.isApp = isApp;
  }

  public void setRescheduleNeeded(Boolean rescheduleNeeded) {
    this.rescheduleNeeded = rescheduleNeeded;
  }

  public void setContactPerson(String contactPerson) {
    this.contactPerson = contactPerson;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public void setReportStatus(String reportStatus) {
    this.reportStatus = reportStatus;
  }

  public void setDuplicatePickupId(Long duplicatePickupId) {
    this.duplicatePickupId = duplicatePickupId;
  }

  public Long getId() {
    return id;
  }

  public Long getFailureReasonId() {
    return failureReasonId;
  }

  public Long getRescheduleDateTime() {
    return rescheduleDateTime;
  }

  public Boolean getIsApp() {
    return isApp;
  }

  public Boolean getRescheduleNeeded() {
    return rescheduleNeeded;
  }

  public String getContactPerson() {
    return contactPerson;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public String getReportStatus() {
    return reportStatus;
  }

  public Long getDuplicatePickupId() {
    return duplicatePickupId;
  }
}
