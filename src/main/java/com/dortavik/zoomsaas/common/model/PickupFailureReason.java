/*
 * Maps rows of the pickup_failure_reason lookup table. Each reason carries internal and
 * client-facing text, the kind of user it is meant for, the reach stage it applies to, whether a
 * reschedule is allowed and whether a pickup id is required, and a PickupStatus paired with it.
 * The two nested enums and the status are stored by constant name, and the methods are plain
 * accessors.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.PickupStatus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pickup_failure_reason")
public class PickupFailureReason implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Persisted with EnumType.STRING, so renaming a constant in either nested enum breaks rows that
   * already hold the old name.
   */
  public enum UserTypeForPickupReason {
                                       DP_APP_USER, ZOOM_USER, OPC_USER
  }

  public enum ReachStatus {
                           BEFORE_REACH, AFTER_REACH, BEFORE_PICKUP
  }

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "reason")
  private String reason;

  @Column(name = "user_type")
  @Enumerated(EnumType.STRING)
  private UserTypeForPickupReason userType;

  /**
   * Both flags are Boolean wrappers that read as null when the column is NULL, so callers must
   * handle null before using them as conditions.
   */
  @Column(name = "reschedule_allowed")
  private Boolean rescheduleAllowed;

  @Column(name = "pickup_id_required")
  private Boolean pickupIdRequired;

  @Column(name = "reach_status")
  @Enumerated(EnumType.STRING)
  private ReachStatus reachStatus;

  /**
   * Reuses the shared PickupStatus enum, stored by its constant name.
   */
  @Column(name = "pickup_failure_status")
  @Enumerated(EnumType.STRING)
  private PickupStatus pickupFailureStatus;

  /**
   * Kept separate from reason, so the text shown to clients can differ from the internal wording.
   */
  @Column(name = "client_facing_reason")
  private String clientFacingReason;

  @Column(name = "client_facing_remark")
  private String clientFacingRemark;

  public void setId(Long id) {
    this.id = id;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setUserType(UserTypeForPickupReason userType) {
    this.userType = userType;
  }

  public void setRescheduleAllowed(Boolean rescheduleAllowed) {
    this.rescheduleAllowed = rescheduleAllowed;
  }

  public void setPickupIdRequired(Boolean pickupIdRequired) {
    this.pickupIdRequired = pickupIdRequired;
  }

  public void setReachStatus(ReachStatus reachStatus) {
    this.reachStatus = reachStatus;
  }

  public void setPickupFailureStatus(PickupStatus pickupFailureStatus) {
    this.pickupFailureStatus = pickupFailureStatus;
  }

  public void setClientFacingReason(String clientFacingReason) {
    this.clientFacingReason = clientFacingReason;
  }

  public void setClientFacingRemark(String clientFacingRemark) {
    this.clientFacingRemark = clientFacingRemark;
  }

  public Long getId() {
    return id;
  }

  public String getReason() {
    return reason;
  }

  public UserTypeForPickupReason getUserType() {
    return userType;
  }

  public Boolean getRescheduleAllowed() {
    return rescheduleAllowed;
  }

  public Boolean getPickupIdRequired() {
    return pickupIdRequired;
  }

  public ReachStatus getReachStatus() {
    return reachStatus;
  }

  public PickupStatus getPickupFailureStatus() {
    return pickupFailureStatus;
  }

  public String getClientFacingReason() {
    return clientFacingReason;
  }

  public String getClientFacingRemark() {
    return clientFacingRemark;
  }

}
