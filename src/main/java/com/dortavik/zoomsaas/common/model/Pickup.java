/*
 * Maps one row of the pickup table to a JPA entity holding the pickup's links to a client address,
 * business partner, run sheet and user, its date, slot and cut-off times, its status and payment
 * mode, and contact and address text stored on the row itself. Hibernate reads and writes the
 * fields through the annotations, and every method is a plain accessor except getStringForAudit,
 * which overrides the AbstractEntity hook with a short label. The class also declares the
 * native-query mapping that builds PickupLite rows, so that mapping and the PickupLite constructor
 * have to change together.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.PaymentMode;
import com.dortavik.zoomsaas.common.enums.PickupStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * Each ColumnResult in PickupLiteMapping is passed by position to the PickupLite constructor, so
 * the 30 entries must match its 30 parameters in order and type, and the native SQL must alias its
 * columns with exactly these names. Ids and times are declared BigInteger, and status and payment
 * mode are declared String, so the SQL values are not turned into enums or DateTime here. The
 * batch size of 50 lets Hibernate load up to 50 uninitialized Pickup proxies or references in one
 * query instead of one query per row.
 */
@Entity
@Table(name = "pickup")
@Auditable(auditTableName = "pickup")
@BatchSize(size = 50)
@SqlResultSetMappings(value = {
                              @SqlResultSetMapping(name = "PickupLiteMapping",
                                  classes = {@ConstructorResult(targetClass = PickupLite.class, columns = {
                                                                   @ColumnResult(name = "id", type = BigInteger.class),
                                                                   @ColumnResult(name = "prsId",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "creationTime",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "clientCode",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "clientName",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "bpAssigned",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "bpId", type = BigInteger.class),
                                                                   @ColumnResult(name = "captainName",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "lastUpdatedAt",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "consignorName",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "consignorNameV2",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "detailedAddress",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "mobileNo",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "pinCode", type = String.class),
                                                                   @ColumnResult(name = "remarks", type = String.class),
                                                                   @ColumnResult(name = "contactPerson",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "contactNumber",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "numberOfCN",
                                                                       type = Integer.class),
                                                                   @ColumnResult(name = "weightRange",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "volume", type = Double.class),
                                                                   @ColumnResult(name = "numberOfBoxes",
                                                                       type = Integer.class),
                                                                   @ColumnResult(name = "pickupDate",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "pickupTimeSlot",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "pickupStatus",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "paymentMode",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "locationId",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "reachedTime",
                                                                       type = BigInteger.class),
                                                                   @ColumnResult(name = "failureReason",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "isUnassignedPRQ",
                                                                       type = String.class),
                                                                   @ColumnResult(name = "cutOffTime",
                                                                       type = BigInteger.class)})})})
public class Pickup extends AbstractEntity implements Serializable {

  // Fixed so that serialized instances stay readable after the class is recompiled, as long as the
  // field layout stays compatible.
  private static final long serialVersionUID = 1L;

  // The database assigns the key on insert (IDENTITY), so the value is null on a new instance
  // until Hibernate has inserted the row.
  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  // Loaded eagerly by a join or extra select each time a Pickup is fetched, so reading the address
  // never triggers a lazy load later, but every fetch pays for it.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "client_address_id")
  private ClientAddress clientAddress;

  // The wrapper types here and below map a NULL column to null rather than 0, so callers must
  // check for null before unboxing or doing arithmetic.
  @Column(name = "number_of_boxes")
  private Integer numberOfBoxes;

  @Column(name = "weight_range")
  private String weightRange;

  @Column(name = "volume")
  private Double volume;

  // Eagerly loaded like the client address; the native mapping instead exposes the partner as the
  // separate bpId and bpAssigned columns.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "business_partner_id")
  private BusinessPartner businessPartner;

  // No fetch type is given, so the JPA default for @ManyToOne applies, which is EAGER. The field
  // has package access, so classes in this package can read or write it without going through the
  // setter.
  @ManyToOne @JoinColumn(name = "prs_id")
  PickupRunSheet pickupRunSheet;

  // Eagerly loaded, so every fetch of a Pickup also brings in its User.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "user_id")
  private User user;

  // Kept as a raw id with no mapped relation, so nothing is joined. PickupLite carries
  // locationCode and locationName for the same location, and callers have to fill those
  // separately.
  @Column(name = "location_id")
  private Long locationId;

  // Declared non-null, so a value must be set before the row is persisted. The custom Hibernate
  // type named here converts between the Joda DateTime and the column value.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "pickup_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime pickupDate;

  // Free text kept apart from pickupDate; nothing in this class checks that the slot agrees with
  // the date.
  @Column(name = "pickup_time_slot")
  private String pickupTimeSlot;

  // Uses the same non-null rule and custom type as pickupDate.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "cut_off_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime cutOffTime;

  // Stored as the constant's name, so renaming a PickupStatus constant leaves existing rows
  // unreadable, while reordering the constants has no effect.
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private PickupStatus pickupStatus;

  @Column(name = "remarks")
  private String remarks;

  // Like the other *Id columns below, this is a raw Long with no mapped relation, so no join is
  // made and no foreign key is declared in this mapping.
  @Column(name = "scheduled_consignment_id")
  private Long scheduledConsignmentId;

  // Also declared non-null, so it must be set even when the pickup has not been rescheduled.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "rescheduled_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime rescheduledDateTime;

  // Only the id is stored. A caller that needs the reason text or flags has to load the
  // PickupFailureReason row itself, whereas PickupLite receives a ready failureReason string from
  // its query.
  @Column(name = "failure_reason_id")
  private Long failureReasonId;

  @Column(name = "duplicate_prq_id")
  private Long duplicatePrqId;

  // Together with clientCode, this value forms the audit label built in getStringForAudit.
  @Column(name = "display_name")
  private String displayName;

  @Column(name = "detailed_address")
  private String detailedAddress;

  @Column(name = "pincode")
  private String pincode;

  @Column(name = "email")
  private String email;

  @Column(name = "mobile_no")
  private String mobileNo;

  @Column(name = "client_code")
  private String clientCode;

  @Column(name = "contact_person")
  private String contactPerson;

  @Column(name = "contact_number")
  private String contactNumber;

  @Column(name = "contact_email")
  private String contactEmail;

  // Held as an Integer rather than a Boolean. This class defines no meaning for its values or for
  // the format of daysOfWeek.
  @Column(name = "is_recurring")
  private Integer isRecurring;

  @Column(name = "days_of_week")
  private String daysOfWeek;

  @Column(name = "report_reason")
  private String reportReason;

  @Column(name = "report_status")
  private String reportStatus;

  @Column(name = "old_prq_id")
  private Long oldPrqId;

  // Stored by constant name like pickupStatus, so the same renaming rule applies to PaymentMode.
  @Column(name = "payment_mode")
  @Enumerated(EnumType.STRING)
  private PaymentMode paymentMode;

  // A Boolean wrapper that can be null, so callers must decide how to treat null separately from
  // false.
  @Column(name = "is_drop")
  private Boolean isDrop;

  // Builds the label from two nullable fields with plain string concatenation.
  @Override
  public String getStringForAudit() {
    // A null field prints as the text "null"; for example, clientCode "C1" with no displayName
    // gives "C1 - null".
    return clientCode + " - " + displayName;
  }

  // Normally left to the database identity. A value set here on a new instance makes Hibernate
  // treat the instance as an existing row.
  public void setId(Long id) {
    this.id = id;
  }

  public void setClientAddress(ClientAddress clientAddress) {
    this.clientAddress = clientAddress;
  }

  public void setNumberOfBoxes(Integer numberOfBoxes) {
    this.numberOfBoxes = numberOfBoxes;
  }

  public void setWeightRange(String weightRange) {
    this.weightRange = weightRange;
  }

  public void setVolume(Double volume) {
    this.volume = volume;
  }

  public void setBusinessPartner(BusinessPartner businessPartner) {
    this.businessPartner = businessPartner;
  }

  public void setPickupRunSheet(PickupRunSheet pickupRunSheet) {
    this.pickupRunSheet = pickupRunSheet;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  // Stores the given reference as is. Joda DateTime is immutable, so sharing it with the caller
  // cannot change this field later.
  public void setPickupDate(DateTime pickupDate) {
    this.pickupDate = pickupDate;
  }

  public void setPickupTimeSlot(String pickupTimeSlot) {
    this.pickupTimeSlot = pickupTimeSlot;
  }

  public void setCutOffTime(DateTime cutOffTime) {
    this.cutOffTime = cutOffTime;
  }

  // Assigns any status with no check on which transitions are allowed; any such rules have to be
  // enforced by the caller.
  public void setPickupStatus(PickupStatus pickupStatus) {
    this.pickupStatus = pickupStatus;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setScheduledConsignmentId(Long scheduledConsignmentId) {
    this.scheduledConsignmentId = scheduledConsignmentId;
  }

  public void setRescheduledDateTime(DateTime rescheduledDateTime) {
    this.rescheduledDateTime = rescheduledDateTime;
  }

  public void setFailureReasonId(Long failureReasonId) {
    this.failureReasonId = failureReasonId;
  }

  public void setDuplicatePrqId(Long duplicatePrqId) {
    this.duplicatePrqId = duplicatePrqId;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setDetailedAddress(String detailedAddress) {
    this.detailedAddress = detailedAddress;
  }

  public void setPincode(String pincode) {
    this.pincode = pincode;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setMobileNo(String mobileNo) {
    this.mobileNo = mobileNo;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setContactPerson(String contactPerson) {
    this.contactPerson = contactPerson;
  }

  public void setContactNumber(String contactNumber) {
    this.contactNumber = contactNumber;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  public void setIsRecurring(Integer isRecurring) {
    this.isRecurring = isRecurring;
  }

  public void setDaysOfWeek(String daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public void setReportReason(String reportReason) {
    this.reportReason = reportReason;
  }

  public void setReportStatus(String reportStatus) {
    this.reportStatus = reportStatus;
  }

  public void setOldPrqId(Long oldPrqId) {
    this.oldPrqId = oldPrqId;
  }

  public void setPaymentMode(PaymentMode paymentMode) {
    this.paymentMode = paymentMode;
  }

  public void setIsDrop(Boolean isDrop) {
    this.isDrop = isDrop;
  }

  // Returns null until the row has been inserted and the identity value has been read back.
  public Long getId() {
    return id;
  }

  public ClientAddress getClientAddress() {
    return clientAddress;
  }

  public Integer getNumberOfBoxes() {
    return numberOfBoxes;
  }

  public String getWeightRange() {
    return weightRange;
  }

  public Double getVolume() {
    return volume;
  }

  public BusinessPartner getBusinessPartner() {
    return businessPartner;
  }

  // Returns null when prs_id is NULL, meaning the pickup has no run sheet.
  public PickupRunSheet getPickupRunSheet() {
    return pickupRunSheet;
  }

  public User getUser() {
    return user;
  }

  public Long getLocationId() {
    return locationId;
  }

  // May return null on an unsaved instance even though the column is declared non-null.
  public DateTime getPickupDate() {
    return pickupDate;
  }

  public String getPickupTimeSlot() {
    return pickupTimeSlot;
  }

  public DateTime getCutOffTime() {
    return cutOffTime;
  }

  public PickupStatus getPickupStatus() {
    return pickupStatus;
  }

  public String getRemarks() {
    return remarks;
  }

  public Long getScheduledConsignmentId() {
    return scheduledConsignmentId;
  }

  public DateTime getRescheduledDateTime() {
    return rescheduledDateTime;
  }

  public Long getFailureReasonId() {
    return failureReasonId;
  }

  public Long getDuplicatePrqId() {
    return duplicatePrqId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getDetailedAddress() {
    return detailedAddress;
  }

  public String getPincode() {
    return pincode;
  }

  public String getEmail() {
    return email;
  }

  public String getMobileNo() {
    return mobileNo;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getContactPerson() {
    return contactPerson;
  }

  public String getContactNumber() {
    return contactNumber;
  }

  public String getContactEmail() {
    return contactEmail;
  }

  public Integer getIsRecurring() {
    return isRecurring;
  }

  public String getDaysOfWeek() {
    return daysOfWeek;
  }

  public String getReportReason() {
    return reportReason;
  }

  public String getReportStatus() {
    return reportStatus;
  }

  public Long getOldPrqId() {
    return oldPrqId;
  }

  public PaymentMode getPaymentMode() {
    return paymentMode;
  }

  // Returns the wrapper directly, so a null here means the column was NULL rather than false.
  public Boolean getIsDrop() {
    return isDrop;
  }


}
