/*
 * Maps a row of the consignment table to a JPA entity that disappears from loads once is_active
 * leaves 1. It also registers native-query result mappings that build lighter read objects,
 * carrying hub, branch and appointment columns, from joined rows. Scalar fields map straight to
 * columns. Boxes, invoices and the two volume-detail lists load eagerly in batches, while history
 * and uploaded files load lazily. Equality rests on id or cnote with a class-wide hash, and
 * natural order is by cnote. The two document setters keep the pipe-separated required and
 * collected strings aligned slot by slot, so the required list should be set first; most remaining
 * members are plain accessors.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.converter.ShortAddressJsonConverter;
import com.dortavik.zoomsaas.common.enums.BarcodeType;
import com.dortavik.zoomsaas.common.enums.CPBCategory;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentHealth;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
import com.dortavik.zoomsaas.common.enums.PlanningType;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.mappings.consignment.ConsignmentAppointmentLite;
import com.dortavik.zoomsaas.common.mappings.consignment.DeliveryPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.mappings.consignment.TripDispatchStock;
import com.dortavik.zoomsaas.common.mappings.consignment.TripPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.model.DeliveryHandover;
import com.dortavik.zoomsaas.common.model.Pickup;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.BatchSize;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.Where;
import org.joda.time.DateTime;

@Entity
@Where(clause = "is_active=1")
@Table(name = "consignment", indexes = {
    @Index(name = "cnote", columnList = "cnote", unique = true)
})
@Auditable(auditTableName = "consignment")
@SqlResultSetMappings({
    // Each ConstructorResult passes columns by position. Native queries must alias their columns
    // with exactly these names, and the order and types must match a constructor of the target
    // class. Ids and times arrive as plain numbers, not DateTime: BigInteger here and Long in
    // CashbookConsignmentLiteMapping.
    @SqlResultSetMapping(
      name="ConsignmentLiteMapping",
      classes={
              @ConstructorResult(
                      targetClass=ConsignmentLite.class,
                      columns={
                              @ColumnResult(name="id",type=BigInteger.class),
                              @ColumnResult(name="cnote",type=String.class),
                              @ColumnResult(name="clientCode",type=String.class),
                              @ColumnResult(name="clientName",type=String.class),
                              @ColumnResult(name="fromHubId",type=BigInteger.class),
                              @ColumnResult(name="toHubId",type=BigInteger.class),
                              @ColumnResult(name="fromHub",type=String.class),
                              @ColumnResult(name="toHub",type=String.class),
                              @ColumnResult(name="toPinCodeType",type=String.class),
                              @ColumnResult(name="fromPinCodeType",type=String.class),
                              @ColumnResult(name="fromHubName",type=String.class),
                              @ColumnResult(name="toHubName",type=String.class),
                              @ColumnResult(name="fromPincode",type=String.class),
                              @ColumnResult(name="toPincode",type=String.class),
                              @ColumnResult(name="fromBranchId",type=BigInteger.class),
                              @ColumnResult(name="toBranchId",type=BigInteger.class),
                              @ColumnResult(name="fromBranch",type=String.class),
                              @ColumnResult(name="toBranch",type=String.class),
                              @ColumnResult(name="fromBranchName",type=String.class),
                              @ColumnResult(name="toBranchName",type=String.class),
                              @ColumnResult(name="currentLocationId",type=BigInteger.class),
                              @ColumnResult(name="currentLocation",type=String.class),
                              @ColumnResult(name="currentLocationName",type=String.class),
                              @ColumnResult(name="totalBoxes",type=Integer.class),
                              @ColumnResult(name="totalBarcodes",type=Integer.class),
                              @ColumnResult(name="weight",type=Double.class),
                              @ColumnResult(name="bookingDateTime",type=BigInteger.class),
                              @ColumnResult(name="status",type=String.class),
                              @ColumnResult(name="deliveryDateTime",type=BigInteger.class),
                              @ColumnResult(name="podURL",type=String.class),
                              @ColumnResult(name="createdAt",type=BigInteger.class),
                              @ColumnResult(name="drsId",type=BigInteger.class),
                              @ColumnResult(name="prsId",type=BigInteger.class),
                              @ColumnResult(name="completionStatus",type=String.class),
                              @ColumnResult(name="promisedDeliveryTime",type=BigInteger.class),
                              @ColumnResult(name="linehaulTripId",type=BigInteger.class),
                              @ColumnResult(name="serviceType",type=String.class),
                              @ColumnResult(name="consigneeName",type=String.class),
                              @ColumnResult(name="consigneeAddress",type=String.class),
                              @ColumnResult(name="consigneePhone",type=String.class),
                              @ColumnResult(name="consigneeEmail",type=String.class),
                              @ColumnResult(name="isFragile",type=Integer.class),
                              @ColumnResult(name="billingEntity",type=String.class),
                              @ColumnResult(name="mallName",type=String.class)
                      }
              )

      }
    ),
  @SqlResultSetMapping(
          name="consignment.planning.eligible",
          classes={
                  @ConstructorResult(
                          targetClass=TripPlanEligibleConsignment.class,
                          columns={
                                  @ColumnResult(name="id",type=BigInteger.class),
                                  @ColumnResult(name="cnote",type=String.class),
                                  @ColumnResult(name="status",type=String.class),
                                  @ColumnResult(name="serviceType",type=String.class),
                                  @ColumnResult(name="clientCode",type=String.class),
                                  @ColumnResult(name="organizationId",type=BigInteger.class),
                                  @ColumnResult(name="presentLocationId",type=BigInteger.class),
                                  @ColumnResult(name="toHubId",type=BigInteger.class),
                                  @ColumnResult(name="toHub",type=String.class),
                                  @ColumnResult(name="toHubName",type=String.class),
                                  @ColumnResult(name="nextOUId",type=BigInteger.class),
                                  @ColumnResult(name="nextOUCode",type=String.class),
                                  @ColumnResult(name="nextOUName",type=String.class),
                                  @ColumnResult(name="weight",type=Double.class),
                                  @ColumnResult(name="volume",type=Double.class),
                                  @ColumnResult(name="totalBoxes",type=Integer.class),
                                  @ColumnResult(name="dispatchCutoff",type=BigInteger.class),
                                  @ColumnResult(name="futureLocationIds",type=String.class),
                                  @ColumnResult(name="suggestedDropLocationIds",type=String.class),
                                  @ColumnResult(name="suggestedDropLocationCodes",type=String.class),
                                  @ColumnResult(name="priority",type=Integer.class),
                                  @ColumnResult(name="isRecommended",type=Integer.class),
                                  @ColumnResult(name="isFragile",type=Integer.class),
                                  @ColumnResult(name="isAutoPlanned",type=Integer.class),
                                  @ColumnResult(name="wasAutoPlanned",type=Integer.class),
                                  @ColumnResult(name="reason",type=String.class),
                                  @ColumnResult(name="subReason",type=String.class),
                                  @ColumnResult(name="remarks",type=String.class),
                                  @ColumnResult(name="snoozeCategory",type=String.class),
                                  @ColumnResult(name="reasonTripType",type=String.class),
                                  @ColumnResult(name="reasonTripId",type=BigInteger.class),
                                  @ColumnResult(name="isQcPending",type=Boolean.class),
                                  @ColumnResult(name="isArrived",type=Boolean.class)

                          }
                  )

          }
  ),
  @SqlResultSetMapping(
          name="consignment.delivery.eligible",
          classes={
                  @ConstructorResult(
                          targetClass=DeliveryPlanEligibleConsignment.class,
                          columns={
                                  @ColumnResult(name="id",type=BigInteger.class),
                                  @ColumnResult(name="cnote",type=String.class),
                                  @ColumnResult(name="status",type=String.class),
                                  @ColumnResult(name="serviceType",type=String.class),
                                  @ColumnResult(name="clientCode",type=String.class),
                                  @ColumnResult(name="clientName",type=String.class),
                                  @ColumnResult(name="consigneeName",type=String.class),
                                  @ColumnResult(name="consigneeAddress",type=String.class),
                                  @ColumnResult(name="consigneePhone",type=String.class),
                                  @ColumnResult(name="consigneeEmail",type=String.class),
                                  @ColumnResult(name="drsId",type=BigInteger.class),
                                  @ColumnResult(name="fromHubId",type=BigInteger.class),
                                  @ColumnResult(name="fromHub",type=String.class),
                                  @ColumnResult(name="fromBranchId",type=BigInteger.class),
                                  @ColumnResult(name="fromBranch",type=String.class),
                                  @ColumnResult(name="fromPin",type=String.class),
                                  @ColumnResult(name="toHubId",type=BigInteger.class),
                                  @ColumnResult(name="toHub",type=String.class),
                                  @ColumnResult(name="toBranchId",type=BigInteger.class),
                                  @ColumnResult(name="toBranch",type=String.class),
                                  @ColumnResult(name="toPin",type=String.class),
                                  @ColumnResult(name="weight",type=Double.class),
                                  @ColumnResult(name="volume",type=Double.class),
                                  @ColumnResult(name="totalBoxes",type=Integer.class),
                                  @ColumnResult(name="deliveryDateTime",type=BigInteger.class),
                                  @ColumnResult(name="promisedDeliveryDateTime",type=BigInteger.class),
                                  @ColumnResult(name="undeliverCount",type=Integer.class),
                                  @ColumnResult(name="rescheduledDeliveryDateTime",type=BigInteger.class),
                                  @ColumnResult(name="reason",type=String.class),
                                  @ColumnResult(name="subReason",type=String.class),
                                  @ColumnResult(name="remarks",type=String.class),
                                  @ColumnResult(name="isFragile",type=Integer.class),
                                  @ColumnResult(name = "appointmentRequired", type = Boolean.class),
                                  @ColumnResult(name = "appointmentIdRequired", type = Boolean.class),
                                  @ColumnResult(name = "appointmentRecordId", type = BigInteger.class),
                                  @ColumnResult(name = "appointmentId", type = String.class),
                                  @ColumnResult(name = "appointmentTime", type = BigInteger.class),
                                  @ColumnResult(name = "blockedPaidForDelivery", type = Boolean.class),
                                  @ColumnResult(name = "blockedToPayForDelivery", type = Boolean.class),
                                  @ColumnResult(name = "cnPaymentMode", type = String.class)

                          }
                  )

          }
  ),
  @SqlResultSetMapping(
          name="consignment.trip.dispatch.stock",
          classes={
                  @ConstructorResult(
                          targetClass=TripDispatchStock.class,
                          columns={
                                  @ColumnResult(name="id",type=BigInteger.class),
                                  @ColumnResult(name="cnote",type=String.class),
                                  @ColumnResult(name="status",type=String.class),
                                  @ColumnResult(name="serviceType",type=String.class),
                                  @ColumnResult(name="clientCode",type=String.class),
                                  @ColumnResult(name="clientName",type=String.class),
                                  @ColumnResult(name="consigneeName",type=String.class),
                                  @ColumnResult(name="consigneeAddress",type=String.class),
                                  @ColumnResult(name="consigneePhone",type=String.class),
                                  @ColumnResult(name="consigneeEmail",type=String.class),
                                  @ColumnResult(name="fromHubId",type=BigInteger.class),
                                  @ColumnResult(name="fromHub",type=String.class),
                                  @ColumnResult(name="fromHubName",type=String.class),
                                  @ColumnResult(name="fromBranchId",type=BigInteger.class),
                                  @ColumnResult(name="fromBranch",type=String.class),
                                  @ColumnResult(name="fromPin",type=String.class),
                                  @ColumnResult(name="toHubId",type=BigInteger.class),
                                  @ColumnResult(name="toHub",type=String.class),
                                  @ColumnResult(name="toHubName",type=String.class),
                                  @ColumnResult(name="toBranchId",type=BigInteger.class),
                                  @ColumnResult(name="toBranch",type=String.class),
                                  @ColumnResult(name="toPin",type=String.class),
                                  @ColumnResult(name="weight",type=Double.class),
                                  @ColumnResult(name="volume",type=Double.class),
                                  @ColumnResult(name="totalBoxes",type=Integer.class),
                                  @ColumnResult(name="dispatchTime",type=BigInteger.class),
                                  @ColumnResult(name="promisedDeliveryDateTime",type=BigInteger.class),
                                  @ColumnResult(name="currentLocationId",type=BigInteger.class),
                                  @ColumnResult(name="currentOUCode",type=String.class),
                                  @ColumnResult(name="nextOUId",type=BigInteger.class),
                                  @ColumnResult(name="nextOUCode",type=String.class),
                                  @ColumnResult(name="nextOUName",type=String.class),
                                  @ColumnResult(name="isFragile",type=Integer.class),
                                  @ColumnResult(name="reason",type=String.class),
                                  @ColumnResult(name="subReason",type=String.class),
                                  @ColumnResult(name="remarks",type=String.class),

                          }
                  )

          }
  ),
  @SqlResultSetMapping(
        name = "ConsignmentAppointmentLiteMapping",
        classes = {
              @ConstructorResult(
                    targetClass = ConsignmentAppointmentLite.class,
                    columns = {
                          @ColumnResult(name = "id", type = BigInteger.class),
                          @ColumnResult(name = "cnote", type = String.class),
                          @ColumnResult(name = "status", type = String.class),
                          @ColumnResult(name = "clientCode", type = String.class),
                          @ColumnResult(name = "clientName", type = String.class),
                          @ColumnResult(name = "consigneeName", type = String.class),
                          @ColumnResult(name = "consigneePhone", type = String.class),
                          @ColumnResult(name = "consignorName", type = String.class),
                          @ColumnResult(name = "consignorPhone", type = String.class),
                          @ColumnResult(name = "fromHubId", type = BigInteger.class),
                          @ColumnResult(name = "fromHub", type = String.class),
                          @ColumnResult(name = "fromHubName", type = String.class),
                          @ColumnResult(name = "fromBranchId", type = BigInteger.class),
                          @ColumnResult(name = "fromBranch", type = String.class),
                          @ColumnResult(name = "toHubId", type = BigInteger.class),
                          @ColumnResult(name = "toHub", type = String.class),
                          @ColumnResult(name = "toHubName", type = String.class),
                          @ColumnResult(name = "toBranchId", type = BigInteger.class),
                          @ColumnResult(name = "toBranch", type = String.class),
                          @ColumnResult(name = "currentLocationId", type = BigInteger.class),
                          @ColumnResult(name = "currentOUCode", type = String.class),
                          @ColumnResult(name = "bookingDateTime", type = BigInteger.class),
                          @ColumnResult(name = "promisedDeliveryDateTime", type = BigInteger.class),
                          @ColumnResult(name = "serviceType", type = String.class),
                          @ColumnResult(name = "appointmentRequired", type = Boolean.class),
                          @ColumnResult(name = "appointmentIdRequired", type = Boolean.class),
                          @ColumnResult(name = "appointmentRecordId", type = BigInteger.class),
                          @ColumnResult(name = "appointmentId", type = String.class),
                          @ColumnResult(name = "appointmentTime", type = BigInteger.class),
                    }
              )
        }
  ),
  @SqlResultSetMapping(
          name="CashbookConsignmentLiteMapping",
          classes={
                  @ConstructorResult(
                          targetClass=CashbookConsignmentLite.class,
                          columns={
                                  @ColumnResult(name="id",type=Long.class),
                                  @ColumnResult(name="cnote",type=String.class),
                                  @ColumnResult(name="status",type=String.class),
                                  @ColumnResult(name="clientCode",type=String.class),
                                  @ColumnResult(name="clientName",type=String.class),
                                  @ColumnResult(name="consignorPhone",type=String.class),
                                  @ColumnResult(name="consignorName",type=String.class),
                                  @ColumnResult(name="pickupById",type=Long.class),
                                  @ColumnResult(name="pickupByPhone",type=String.class),
                                  @ColumnResult(name="pickupByName",type=String.class),
                                  @ColumnResult(name="chargedWeight",type=Double.class),
                                  @ColumnResult(name="bookingDateTime",type=Long.class),
                                  @ColumnResult(name="amount",type=Double.class),
                                  @ColumnResult(name="agreedAmount",type=Double.class),
                                  @ColumnResult(name="consignmentStatus",type=String.class),
                                  @ColumnResult(name="deliveryDateTime",type=Long.class),
                                  @ColumnResult(name="createdAt",type=Long.class),
                                  @ColumnResult(name="qcCheckNeeded",type=Boolean.class),
                                  @ColumnResult(name="completionStatus",type=String.class),
                                  @ColumnResult(name="reason",type=String.class),

                          }
                  )

          }
  ),
 })
public class Consignment extends AbstractVersionedEntity implements Serializable,
    Comparable<Consignment> {

  // Serialized form version. Old serialized instances stay readable only while it is unchanged.
  private static final long serialVersionUID = 1L;

  // Annotations sit on fields, so JPA uses field access and loading or flushing bypasses the
  // setters. The document realignment in setRequiredDocuments and setCollectedDocuments runs only
  // when they are called explicitly.
  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  // The table index makes this unique across all rows, and equals uses it as the fallback key when
  // ids differ.
  @Column(name = "cnote")
  private String cnote;

  // Stored as given. Nothing in this class checks it or ties it to cnote.
  @Column(name = "client_shipment_code")
  private String clientShipmentCode;

  // Has a getter but no setter in this class, so application code here only reads it, and its
  // value comes from the stored row on load.
  @Column(name = "mapped_id")
  private String mappedId;

  // JPA loads a @OneToOne eagerly by default, so the client entity arrives with each consignment,
  // and client_id is written from this field on insert and update.
  @OneToOne
  @JoinColumn(name = "client_id")
  private Client client;

  // Read and written through getFromId and setFromId, not through accessors named after the field.
  @Column(name = "from_location_id")
  private Long fromLocationId;

  // Same as fromLocationId: its accessors are getToId and setToId.
  @Column(name = "to_location_id")
  private Long toLocationId;

  @Column(name = "to_branch_id")
  private Long toBranchId;

  // Kept apart from the boxes list, which holds only active Box rows. Nothing in this class
  // recounts one from the other, so the two can disagree.
  @Column(name = "total_boxes")
  private Integer totalBoxes;

  // The column name is spelled originial_no_of_boxes, and native SQL has to use that spelling.
  @Column(name = "originial_no_of_boxes")
  private Integer originalNoOfBoxes;

  @Column(name = "value")
  private Double value;

  // Separate from qcVolume and from the volumeDetails rows. This class does not derive any of them
  // from the others.
  @Column(name = "volume")
  private Double volume;

  @Column(name = "qc_volume")
  private Double qcVolume;

  // One of several weights kept side by side: weight, depsWeight, chargedWeight,
  // organizationChargedWeight, actualWeight and invoiceWeight. Each is set on its own, and
  // toString prints only this one.
  @Column(name = "weight")
  private Double weight;

  @Column(name = "deps_weight")
  private Double depsWeight;

  @Column(name = "packing")
  private String packing;

  @Column(name = "contents")
  private String contents;

  @Column(name = "charged_weight")
  private Double chargedWeight;

  @Column(name = "organization_charged_weight")
  private Double organizationChargedWeight;

  // ShortAddressJsonConverter converts this object to the column text on flush and back on load,
  // so native SQL sees the converted text, not separate address columns.
  @Column(name = "consignee_address")
  @Convert(converter = ShortAddressJsonConverter.class)
  private ShortAddress consigneeAddress;

  @Column(name = "from_pin_code")
  private String fromPinCode;

  @Column(name = "to_pin_code")
  private String toPinCode;

  @Column(name = "consignor_name")
  private String consignorName;

  // The consignor address is stored as JSON in consignor_address, like consignee_address; the other
  // consignor fields map to columns spelled consigner_*. Native queries must use the column names.
  @Column(name = "consignor_address")
  @Convert(converter = ShortAddressJsonConverter.class)
  private ShortAddress consignorAddress;

  // Eager many-to-one, fetched with every consignment. Despite the Id suffix, the field holds the
  // ClientAddress entity, not a key.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "consignor_client_address_id")
  private ClientAddress consignorClientAddressId;

  @Column(name = "consigner_email")
  private String consignorEmail;

  @Column(name = "consigner_phone")
  private String consignorPhone;

  @Column(name = "address_added_by_id")
  private Long addressAddedById;

  // Eager, and holds the ClientAddress entity despite its name, like consignorClientAddressId.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "consignee_client_address_id")
  private ClientAddress consigneeClientAddressId;

  @Column(name = "consignee_name")
  private String consigneeName;

  @Column(name = "consignee_email")
  private String consigneeEmail;

  @Column(name = "consignee_phone")
  private String consigneePhone;

  // Declared non-null, so a consignment must have a booking time before insert. Values are stored
  // through the JodaDateTimeAsMillis user type.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "booking_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime bookingDateTime;

  // Stored as the enum constant's name, so renaming a ConsignmentStatus constant leaves existing
  // rows unreadable through this mapping. Adding new constants does not affect stored rows.
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private ConsignmentStatus status;

  @Column(name = "location_id")
  private Long locationId;

  // Stored by constant name, like status.
  @Column(name = "barcode_type")
  @Enumerated(EnumType.STRING)
  private BarcodeType barcodeType;


  // Eager in batches: the boxes of up to 100 consignments returned by one query are loaded in one
  // extra query, not one query per consignment. (SUBSELECT repeated the query without binding the
  // tenant filter's parameter.) Only boxes with is_active=1 ever appear in this list.
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "consignment_id")
  @Fetch(FetchMode.SELECT)
  @BatchSize(size = 100)
  @Where(clause = "is_active=1")
  private List<Box> boxes = new ArrayList<>();

  // Loaded like boxes, but with no active filter, so every invoice row for this consignment
  // appears.
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "consignment_id")
  @Fetch(FetchMode.SELECT)
  @BatchSize(size = 100)
  private List<Invoice> invoices = new ArrayList<>();

  // Lazy, so first access needs an open session. No cascade is declared, so new history entries
  // must be persisted on their own.
  @OneToMany(fetch = FetchType.LAZY)
  @JoinColumn(name = "consignment_id")
  private List<ConsignmentHistory> history = new ArrayList<>();

  // With orphanRemoval, removing an element deletes its row on flush. Change the loaded list in
  // place. Replacing it through setVolumeDetails makes Hibernate reject the flush for an
  // orphan-removal collection.
  @OneToMany(fetch = FetchType.EAGER,orphanRemoval = true)
  @JoinColumn(name = "consignment_id")
  @Fetch(FetchMode.SELECT)
  @BatchSize(size = 100)
  private List<VolumeDetails> volumeDetails = new ArrayList<>();

  // Follows the same orphan-removal rule as volumeDetails: change the loaded list in place rather
  // than replacing it.
  @OneToMany(fetch = FetchType.EAGER,orphanRemoval = true)
  @JoinColumn(name = "consignment_id")
  @Fetch(FetchMode.SELECT)
  @BatchSize(size = 100)
  private List<QCVolumeDetails> qcVolumeDetails =  new ArrayList<>();

  // pick_up_id is written only through pickupId. The pickUp relation below maps the same column
  // read-only, so setPickUp alone never changes the stored key.
  @Column(name = "pick_up_id")
  private Long pickupId;

  // @ManyToOne defaults to eager fetch, so the Pickup is loaded with each consignment whenever
  // pick_up_id holds a value.
  @ManyToOne
  @JoinColumn(name = "pick_up_id", insertable = false, updatable = false)
  private Pickup pickUp;

  // A plain id column, not a relation, so JPA neither loads nor checks the record it names.
  @Column(name = "drs_id")
  private Long drsId;

  @Column(name = "prs_id")
  private Long prsId;

  @Column(name = "current_trip_id")
  private Long currentTripId;

  @Column(name = "current_trip_type")
  @Enumerated(EnumType.STRING)
  private ZoomTripType currentTripType;

  // Read-only relation. It has no initializer, unlike the other collections, so it is null on a
  // new instance until loaded.
  @OneToMany(fetch = FetchType.LAZY)
  @JoinColumn(name = "consignment_id", insertable = false, updatable = false)
  private Set<ConsignmentUploadedFiles> consignmentUploadedFiles;

  // A Boolean, so it can be null as well as true or false, and readers must handle all three.
  @Column(name = "originating_form")
  private Boolean originatingForm;

  @Column(name = "terminating_form")
  private Boolean terminatingForm;

  @Column(name = "bp_trip_id")
  private Long bpTripId;

  // Stored by constant name like status. compareByHealth orders consignments by this value's
  // getValue.
  @Column(name = "health")
  @Enumerated(EnumType.STRING)
  private ConsignmentHealth health;

  @Column(name = "health_reason")
  private String  healthReason;

  // Nullable, unlike bookingDateTime, and stored through the same JodaDateTimeAsMillis user type.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "promised_delivery_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime  promisedDeliveryDateTime;

  // Nullable as well, and stored the same way as the other DateTime columns.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "delivery_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime  deliveryDateTime;

  // Stored by constant name, like status.
  @Column(name = "cnote_type")
  @Enumerated(EnumType.STRING)
  private CnoteType cnoteType;

  // Stored by constant name, like status.
  @Column(name = "service_type")
  @Enumerated(EnumType.STRING)
  private ServiceType serviceType;

  // Pipe-separated document names, for example "A|B|C". Its slots index collectedDocuments, and
  // its setter rewrites that field too.
  @Column(name = "required_documents")
  private String requiredDocuments;

  // Also a document string, but its setter stores the value as given, with no slot alignment
  // against requiredDocuments.
  @Column(name = "documents_by_bp")
  private String documentsCollectedByBp;

  // Slot i holds required name i or is empty, and extra names follow the last slot. Only the two
  // document setters rewrite it.
  @Column(name = "collected_documents")
  private String collectedDocuments;

  // Plain id of another consignment row with no relation mapping, so nothing loads or checks the
  // target.
  @Column(name = "scheduled_consignment_id")
  private Long scheduledConsignmentId;

  // The same kind of plain id as scheduledConsignmentId, with no relation behind it.
  @Column(name = "mapped_to_consignment_id")
  private Long mappedToConsignmentId;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "scheduled_pickup_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime  scheduledPickupTime;

  // Stored by constant name, like status.
  @Column(name = "payment_status")
  @Enumerated(EnumType.STRING)
  private PaymentStatus paymentStatus;

  // Declared non-null like booking_date_time, so it must be set before insert.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "rescheduled_delivery_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime rescheduledDeliveryDateTime;

  // Primitive, so it defaults to false. Its accessors are isDEPS and setDEPS.
  @Column(name = "is_deps")
  private boolean isDEPS;

  // Soft-delete flag read by both @Where clauses. Only 1 is visible, so any other value hides the
  // row on the next load. New instances start visible.
  @Column(name = "is_active")
  private int isActive = 1;
  
  @Column(name = "actual_weight")
  private Double actualWeight;

  @Column(name = "invoice_weight")
  private Double invoiceWeight;

  // Stored by constant name, like status.
  @Column(name = "completion_status")
  @Enumerated(EnumType.STRING)
  private ConsignmentCompletionStatus completionStatus;

  // A Boolean, so it can be null as well as true or false.
  @Column(name = "appointment_required")
  private Boolean appointmentRequired;

  @Column(name = "is_quality_checked")
  private Boolean isQualityChecked;
  
  // Boolean here, while every result mapping above reads isFragile as Integer. Native readers
  // therefore get a number, not true or false.
  @Column(name = "is_fragile")
  private Boolean isFragile;

  // Kept apart from billingEntityId. Setting one does not update the other.
  @Column(name = "billing_entity")
  private String billingEntity;

  @Column(name = "billing_entity_id")
  private Long billingEntityId;
  
  // Like the billing entity, the mall id and mallName are set separately, and nothing here keeps
  // them in step.
  @Column(name = "mall_detail_id")
  private Long mallDetailId;
  
  @Column(name = "mall_name")
  private String mallName;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "epod_added_date_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime epodAddedDateTime;

  // A plain id, not a relation, so JPA does not load the organization it names.
  @Column(name = "organization_id")
  private Long organizationId;

  // @ManyToOne defaults to eager fetch. Unlike pickUp, this relation writes its dho_id column
  // itself, so setDeliveryHandover changes the stored key.
  @ManyToOne
  @JoinColumn(name = "dho_id")
  private DeliveryHandover deliveryHandover;

  // Transient: never stored and null after every load. Set it again on each use.
  @Transient
  private PlanningType planningType;

  // Transient like planningType: never stored and null after every load.
  @Transient
  private CPBCategory cpbCategory;

  // Equality may rest on either the id or the cnote, so the hash depends on the runtime class
  // alone. Any two equal consignments therefore hash alike, whether or not the id is set.
  @Override
  public int hashCode() {
    // Every instance has the same hash, so all consignments in a HashSet or HashMap share one
    // bucket, and lookups there fall back to equals across the whole bucket.
    return getClass().hashCode();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires an exact class match, so a subclass instance, including a Hibernate proxy, compares
    // unequal to a plain Consignment.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Consignment other = (Consignment) obj;
    // An id match decides first. When the ids differ or this id is null, matching cnotes still
    // make the two equal. Example: ids 5 and 7 with cnote "X" on both give true.
    if ((id != null) && id.equals(other.getId())) {
      return true;
    } else if ((cnote != null) && cnote.equals(other.cnote)) {
      return true;
    }
    // Reached when neither key matches, including when this id and cnote are both null. Such an
    // instance equals only itself.
    return false;
  }

  // Reads only scalar fields, so printing never initializes the lazy collections.
  @Override
  public String toString() {
    return "Consignment{" +
        ", id=" + id +
        ", cnote='" + cnote +
        ", status=" + status +
        ", health=" + health +
        ", weight=" + weight +
        ", fromPinCode='" + fromPinCode + '\'' +
        ", toPinCode='" + toPinCode + '\'' +
        ", bookingDateTime=" + bookingDateTime +
        ", pickupId=" + pickupId +
        ", drsId=" + drsId +
        ", bpTripId=" + bpTripId +
        ", scheduledPickupTime=" + scheduledPickupTime +
        '}';
  }

  // Natural order is by cnote, as on the loading and unloading sheet prints. Both cnotes must be
  // non-null.
  @Override
  public int compareTo(final Consignment c) {
    return this.cnote.compareTo(c.getCnote());
  }

  // Orders by ConsignmentHealth.getValue, lower values first. A null health on the argument
  // returns 1. Otherwise a null health on this returns -1, so when both are null the result is 1.
  // It never returns 0: equal values give -1 whichever side is called. Example: this value 2 and
  // argument value 5 give -1.
  public int compareByHealth(final Consignment c) {
    if (c.getHealth() == null) {
      return 1;
    } else if (this.getHealth() == null) {
      return -1;
    }

    int h2 = c.getHealth().getValue();
    // Reads the field directly. It is non-null here because the null case returned above.
    int h1 = this.health.getValue();

    if (h1 <= h2) {
      return -1;
    } else {
      return 1;
    }
  }

  // Keeps collectedDocuments aligned slot by slot with the pipe-separated required list. Slot i
  // holds required document i if it was collected, or is empty if not. Collected names missing
  // from the new list are kept after the last slot. Example: collected "C|X" with new required
  // "A|B|C" gives "||C|X". A null argument changes nothing.
  public void setRequiredDocuments(final String newRequiredDocuments) {

    // A null argument cannot clear the list. The method only ever replaces it with a non-null
    // string.
    if (newRequiredDocuments != null) {
      String newCollectedDocuments;
      try {

        // Duplicate collected names collapse here, because a HashSet holds each name once.
        HashSet<String> collectedDocuments;
        // Starts from the stored collected string, so names collected before the required list
        // changed are matched against the new slots.
        if (this.collectedDocuments != null) {
          collectedDocuments =
              new HashSet<>(
                  Arrays.asList(this.collectedDocuments.split("\\|")));
        } else {
          collectedDocuments = new HashSet<>();
        }

        // String.split drops trailing empty strings, so "A|B|" yields two entries and "|" yields
        // none.
        String[] requiredDocuments = newRequiredDocuments.split("\\|");
        newCollectedDocuments = "";

        if (requiredDocuments != null) {
          // A name is removed once it is matched. If the required list repeats a name, only its
          // first slot is filled and later repeats stay empty.
          for (String s : requiredDocuments) {
            // Example: required "A|B" with collected "B" adds "|" for A, then "|B" for B, giving
            // "||B", which is stored as "|B".
            if (collectedDocuments.contains(s)) {
              // Example: required "A|A" with collected "A" builds "|A", then "|A|", which is
              // stored as "A|".
              newCollectedDocuments = newCollectedDocuments + "|" + s;
              collectedDocuments.remove(s);
            } else {
              // An empty slot is just the separator, so later names keep their index. Example:
              // required "A|B|C" with only C collected ends as "||C".
              newCollectedDocuments = newCollectedDocuments + "|";
            }
          }
        }
        // Leftovers follow HashSet iteration order, not their earlier order, so their relative
        // order can change from call to call.
        if (collectedDocuments.size() != 0) {
          for (String s : collectedDocuments) {
            newCollectedDocuments = newCollectedDocuments + "|" + s;
          }
        }
        // Every step above prepends "|", so this drops the leading separator. If nothing was
        // appended, the string is empty and substring throws. That happens, for example, when the
        // argument is "|" and nothing was collected, and the catch path then runs.
        newCollectedDocuments = newCollectedDocuments.substring(1);
        this.collectedDocuments = newCollectedDocuments;
        // Assigned only after the new collected string is built, so the two fields change together
        // or not at all.
        this.requiredDocuments = newRequiredDocuments;
      } catch (Exception e) {
        // This assignment leaves the field as it was, so a failed rebuild returns quietly and the
        // caller sees no exception.
        this.requiredDocuments = this.requiredDocuments;
      }
    }
  }


  // Uses the same slot alignment as setRequiredDocuments, but against the current
  // requiredDocuments, so set the required list first. With no required list, every collected name
  // is appended in HashSet order. Example: required "A|B" with argument "B|A|Z" gives "A|B|Z", and
  // argument "B" gives "|B". A null argument changes nothing.
  public void setCollectedDocuments(final String CollectedDocuments) {

    // A null argument leaves collectedDocuments unchanged, so this setter cannot clear it to null.
    // Example: an empty argument against required "A|B" stores "||", because "" splits to one
    // empty name that is kept as a leftover.
    if (CollectedDocuments != null) {
      try {
        // Duplicate names in the argument collapse to one, as in setRequiredDocuments.
        HashSet<String> collectedDocuments =
            new HashSet<>(Arrays.asList(CollectedDocuments.split("\\|")));
        String[] requiredDocuments;
        // Reads the stored required list. Calling this before setRequiredDocuments aligns against
        // the old list, and the later setRequiredDocuments call then realigns the collected string
        // against the new one.
        if (this.requiredDocuments != null) {
          requiredDocuments = this.requiredDocuments.split("\\|");
        } else {
          // With no required list, the loop below adds nothing and every name goes through the
          // leftover step.
          requiredDocuments = new String[0];
        }

        String newCollectedDocuments;
        newCollectedDocuments = "";
        // Example: required "A|B|C" with argument "C" gives "|" for A, "||" for B and "|||C" for
        // C, which is stored as "||C".
        for (String s : requiredDocuments) {
          if (collectedDocuments.contains(s)) {
            newCollectedDocuments = newCollectedDocuments + "|" + s;
            collectedDocuments.remove(s);
          } else {
            newCollectedDocuments = newCollectedDocuments + "|";
          }
        }
        // Extra collected names not in the required list are kept at the end, in HashSet order.
        if (collectedDocuments.size() != 0) {
          for (String s : collectedDocuments) {
            newCollectedDocuments = newCollectedDocuments + "|" + s;
          }
        }
        // An argument such as "|" splits to nothing. With no required list the string then stays
        // empty, substring throws, and the raw argument is stored below.
        newCollectedDocuments = newCollectedDocuments.substring(1);
        this.collectedDocuments = newCollectedDocuments;
      } catch (Exception e) {
        this.collectedDocuments = CollectedDocuments;
      }
    }
  }

  // Alias of getQcCheck, backed by the same is_quality_checked field.
  public Boolean getQcCheckNeeded() {
    return this.isQualityChecked;
  }

  // Alias of setQcCheck. Both write the same is_quality_checked field, so the last call wins.
  public void setQcCheckNeeded(final Boolean qcCheck) {
    this.isQualityChecked = qcCheck;
  }

  // Equality checks the id first. Because hashCode ignores the id, assigning one after an instance
  // is in a HashSet keeps it findable there.
  public void setId(final Long id) {
    this.id = id;
  }

  // The cnote feeds equals and compareTo. Remove an instance from a TreeSet or sorted list before
  // changing it and add it back afterwards, or the collection's order breaks.
  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setClientShipmentCode(final String clientShipmentCode) {
    this.clientShipmentCode = clientShipmentCode;
  }

  public void setClient(final Client client) {
    this.client = client;
  }

  // Writes fromLocationId, the from_location_id column.
  public void setFromId(final Long fromId) {
    this.fromLocationId = fromId;
  }

  // Writes toLocationId, the to_location_id column.
  public void setToId(final Long toId) {
    this.toLocationId = toId;
  }

  public void setTotalBoxes(final Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  public void setOriginalNoOfBoxes(final Integer originalNoOfBoxes) {
    this.originalNoOfBoxes = originalNoOfBoxes;
  }

  public void setValue(final Double value) {
    this.value = value;
  }

  public void setVolume(final Double volume) {
    this.volume = volume;
  }

  public void setQcVolume(final Double qcVolume) {
    this.qcVolume = qcVolume;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setDepsWeight(final Double depsWeight) {
    this.depsWeight = depsWeight;
  }

  public void setPacking(final String packing) {
    this.packing = packing;
  }

  public void setContents(final String contents) {
    this.contents = contents;
  }

  public void setChargedWeight(final Double chargedWeight) {
    this.chargedWeight = chargedWeight;
  }

  public void setOrganizationChargedWeight(final Double organizationChargedWeight) {
    this.organizationChargedWeight = organizationChargedWeight;
  }

  public void setConsigneeAddress(final ShortAddress consigneeAddress) {
    this.consigneeAddress = consigneeAddress;
  }

  public void setFromPinCode(final String fromPinCode) {
    this.fromPinCode = fromPinCode;
  }

  public void setToPinCode(final String toPinCode) {
    this.toPinCode = toPinCode;
  }

  public void setConsignorName(final String consignorName) {
    this.consignorName = consignorName;
  }

  public void setConsignorAddress(final ShortAddress consignorAddress) {
    this.consignorAddress = consignorAddress;
  }

  // Takes the ClientAddress entity itself. The consignor_client_address_id key is written from
  // that entity's id on flush.
  public void setConsignorClientAddressId(final ClientAddress consignorClientAddressId) {
    this.consignorClientAddressId = consignorClientAddressId;
  }

  public void setConsignorEmail(final String consignorEmail) {
    this.consignorEmail = consignorEmail;
  }

  public void setConsignorPhone(final String consignorPhone) {
    this.consignorPhone = consignorPhone;
  }

  // Works like setConsignorClientAddressId, for consignee_client_address_id.
  public void setConsigneeClientAddressId(final ClientAddress consigneeClientAddressId) {
    this.consigneeClientAddressId = consigneeClientAddressId;
  }

  public void setConsigneeName(final String consigneeName) {
    this.consigneeName = consigneeName;
  }

  public void setConsigneeEmail(final String consigneeEmail) {
    this.consigneeEmail = consigneeEmail;
  }

  public void setConsigneePhone(final String consigneePhone) {
    this.consigneePhone = consigneePhone;
  }

  public void setBookingDateTime(final DateTime bookingDateTime) {
    this.bookingDateTime = bookingDateTime;
  }

  public void setStatus(final ConsignmentStatus status) {
    this.status = status;
  }

  public void setLocationId(final Long locationId) {
    this.locationId = locationId;
  }

  public void setBarcodeType(final BarcodeType barcodeType) {
    this.barcodeType = barcodeType;
  }

  // Replaces the tracked collection. No cascade is declared, so every Box in the new list must
  // already be persistent before flush.
  public void setBoxes(final List<Box> boxes) {
    this.boxes = boxes;
  }

  // Invoices follow the same rule as boxes: no cascade is declared, so new ones must be persisted
  // on their own.
  public void setInvoices(final List<Invoice> invoices) {
    this.invoices = invoices;
  }

  public void setHistory(final List<ConsignmentHistory> history) {
    this.history = history;
  }

  public void setVolumeDetails(final List<VolumeDetails> volumeDetails) {
    this.volumeDetails = volumeDetails;
  }

  public void setQcVolumeDetails(final List<QCVolumeDetails> qcVolumeDetails) {
    this.qcVolumeDetails = qcVolumeDetails;
  }

  // The only setter that changes pick_up_id. pickUp is not refreshed in memory, so it keeps the
  // old Pickup until the entity is reloaded.
  public void setPickupId(final Long pickupId) {
    this.pickupId = pickupId;
  }

  public void setPickUp(final Pickup pickUp) {
    this.pickUp = pickUp;
  }

  public void setDrsId(final Long drsId) {
    this.drsId = drsId;
  }

  public void setConsignmentUploadedFiles(final Set<ConsignmentUploadedFiles> consignmentUploadedFiles) {
    this.consignmentUploadedFiles = consignmentUploadedFiles;
  }

  public void setOriginatingForm(final Boolean originatingForm) {
    this.originatingForm = originatingForm;
  }

  public void setTerminatingForm(final Boolean terminatingForm) {
    this.terminatingForm = terminatingForm;
  }

  public void setBpTripId(final Long bpTripId) {
    this.bpTripId = bpTripId;
  }

  // Changing health changes this instance's place under compareByHealth, so any list ordered by it
  // must be sorted again.
  public void setHealth(final ConsignmentHealth health) {
    this.health = health;
  }

  public void setHealthReason(final String healthReason) {
    this.healthReason = healthReason;
  }

  public void setPromisedDeliveryDateTime(final DateTime promisedDeliveryDateTime) {
    this.promisedDeliveryDateTime = promisedDeliveryDateTime;
  }

  public void setDeliveryDateTime(final DateTime deliveryDateTime) {
    this.deliveryDateTime = deliveryDateTime;
  }

  public void setCnoteType(final CnoteType cnoteType) {
    this.cnoteType = cnoteType;
  }

  public void setServiceType(final ServiceType serviceType) {
    this.serviceType = serviceType;
  }

  // Stored as given, unlike the two document setters above.
  public void setDocumentsCollectedByBp(final String documentsCollectedByBp) {
    this.documentsCollectedByBp = documentsCollectedByBp;
  }

  public void setScheduledConsignmentId(final Long scheduledConsignmentId) {
    this.scheduledConsignmentId = scheduledConsignmentId;
  }

  public void setMappedToConsignmentId(final Long mappedToConsignmentId) {
    this.mappedToConsignmentId = mappedToConsignmentId;
  }

  public void setScheduledPickupTime(final DateTime scheduledPickupTime) {
    this.scheduledPickupTime = scheduledPickupTime;
  }

  public void setPaymentStatus(final PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public void setRescheduledDeliveryDateTime(final DateTime rescheduledDeliveryDateTime) {
    this.rescheduledDeliveryDateTime = rescheduledDeliveryDateTime;
  }

  public void setDEPS(final boolean isDEPS) {
    this.isDEPS = isDEPS;
  }

  // Once flushed, any value other than 1 hides the row from later loads through this mapping. The
  // instance already held in memory is not changed by that.
  public void setIsActive(final int isActive) {
    this.isActive = isActive;
  }

  public void setActualWeight(final Double actualWeight) {
    this.actualWeight = actualWeight;
  }

  public void setInvoiceWeight(final Double invoiceWeight) {
    this.invoiceWeight = invoiceWeight;
  }

  public void setCompletionStatus(final ConsignmentCompletionStatus completionStatus) {
    this.completionStatus = completionStatus;
  }

  public void setAppointmentRequired(final Boolean appointmentRequired) {
    this.appointmentRequired = appointmentRequired;
  }

  public void setQcCheck(final Boolean qcCheck) {
    this.isQualityChecked = qcCheck;
  }

  public void setIsFragile(final Boolean isFragile) {
    this.isFragile = isFragile;
  }

  public void setBillingEntity(final String billingEntity) {
    this.billingEntity = billingEntity;
  }

  public void setBillingEntityId(final Long billingEntityId) {
    this.billingEntityId = billingEntityId;
  }

  public void setMallDetailId(final Long mallDetailId) {
    this.mallDetailId = mallDetailId;
  }

  public void setMallName(final String mallName) {
    this.mallName = mallName;
  }

  public void setEpodAddedDateTime(final DateTime epodAddedDateTime) {
    this.epodAddedDateTime = epodAddedDateTime;
  }

  public void setOrganizationId(final Long organizationId) {
    this.organizationId = organizationId;
  }

  public void setDeliveryHandover(final DeliveryHandover deliveryHandover) {
    this.deliveryHandover = deliveryHandover;
  }

  // Not persisted, so the value lasts only as long as this instance.
  public void setPlanningType(final PlanningType planningType) {
    this.planningType = planningType;
  }

  // Not persisted, like planningType.
  public void setCpbCategory(final CPBCategory cpbCategory) {
    this.cpbCategory = cpbCategory;
  }

  public Long getId() {
    return id;
  }

  public String getCnote() {
    return cnote;
  }

  public String getClientShipmentCode() {
    return clientShipmentCode;
  }

  public String getMappedId() {
    return mappedId;
  }

  public Client getClient() {
    return client;
  }

  // Returns fromLocationId.
  public Long getFromId() {
    return fromLocationId;
  }

  // Returns toLocationId.
  public Long getToId() {
    return toLocationId;
  }

  public Integer getTotalBoxes() {
    return totalBoxes;
  }

  public Integer getOriginalNoOfBoxes() {
    return originalNoOfBoxes;
  }

  public Double getValue() {
    return value;
  }

  public Double getVolume() {
    return volume;
  }

  public Double getQcVolume() {
    return qcVolume;
  }

  public Double getWeight() {
    return weight;
  }

  public Double getDepsWeight() {
    return depsWeight;
  }

  public String getPacking() {
    return packing;
  }

  public String getContents() {
    return contents;
  }

  public Double getChargedWeight() {
    return chargedWeight;
  }

  public Double getOrganizationChargedWeight() {
    return organizationChargedWeight;
  }

  public ShortAddress getConsigneeAddress() {
    return consigneeAddress;
  }

  public String getFromPinCode() {
    return fromPinCode;
  }

  public String getToPinCode() {
    return toPinCode;
  }

  public String getConsignorName() {
    return consignorName;
  }

  public ShortAddress getConsignorAddress() {
    return consignorAddress;
  }

  public ClientAddress getConsignorClientAddressId() {
    return consignorClientAddressId;
  }

  public String getConsignorEmail() {
    return consignorEmail;
  }

  public String getConsignorPhone() {
    return consignorPhone;
  }

  public ClientAddress getConsigneeClientAddressId() {
    return consigneeClientAddressId;
  }

  public String getConsigneeName() {
    return consigneeName;
  }

  public String getConsigneeEmail() {
    return consigneeEmail;
  }

  public String getConsigneePhone() {
    return consigneePhone;
  }

  public DateTime getBookingDateTime() {
    return bookingDateTime;
  }

  public ConsignmentStatus getStatus() {
    return status;
  }

  public Long getLocationId() {
    return locationId;
  }

  public BarcodeType getBarcodeType() {
    return barcodeType;
  }

  // Returns the live tracked list, so changes to it are seen by Hibernate. After a load it holds
  // active boxes only.
  public List<Box> getBoxes() {
    return boxes;
  }

  public List<Invoice> getInvoices() {
    return invoices;
  }

  // Lazy, so using the returned list for the first time after the session has closed fails with
  // LazyInitializationException.
  public List<ConsignmentHistory> getHistory() {
    return history;
  }

  // Returns the tracked list itself. This is the list to edit in place.
  public List<VolumeDetails> getVolumeDetails() {
    return volumeDetails;
  }

  public List<QCVolumeDetails> getQcVolumeDetails() {
    return qcVolumeDetails;
  }

  public Long getPickupId() {
    return pickupId;
  }

  public Pickup getPickUp() {
    return pickUp;
  }

  public Long getDrsId() {
    return drsId;
  }

  // Null on a new instance. After a load it is a lazy set that needs an open session on first use.
  public Set<ConsignmentUploadedFiles> getConsignmentUploadedFiles() {
    return consignmentUploadedFiles;
  }

  public Boolean getOriginatingForm() {
    return originatingForm;
  }

  public Boolean getTerminatingForm() {
    return terminatingForm;
  }

  public Long getBpTripId() {
    return bpTripId;
  }

  public ConsignmentHealth getHealth() {
    return health;
  }

  public String getHealthReason() {
    return healthReason;
  }

  public DateTime getPromisedDeliveryDateTime() {
    return promisedDeliveryDateTime;
  }

  public DateTime getDeliveryDateTime() {
    return deliveryDateTime;
  }

  public CnoteType getCnoteType() {
    return cnoteType;
  }

  public ServiceType getServiceType() {
    return serviceType;
  }

  // Split on "|" to get the slot names. String.split drops trailing empty slots, so "A||" yields
  // one element.
  public String getRequiredDocuments() {
    return requiredDocuments;
  }

  public String getDocumentsCollectedByBp() {
    return documentsCollectedByBp;
  }

  // Index i of the split result lines up with required name i, but trailing empty slots vanish on
  // split, so "|B|" gives two entries. Check the length before indexing.
  public String getCollectedDocuments() {
    return collectedDocuments;
  }

  public Long getScheduledConsignmentId() {
    return scheduledConsignmentId;
  }

  public Long getMappedToConsignmentId() {
    return mappedToConsignmentId;
  }

  public DateTime getScheduledPickupTime() {
    return scheduledPickupTime;
  }

  public PaymentStatus getPaymentStatus() {
    return paymentStatus;
  }

  public DateTime getRescheduledDeliveryDateTime() {
    return rescheduledDeliveryDateTime;
  }

  public boolean isDEPS() {
    return isDEPS;
  }

  public int getIsActive() {
    return isActive;
  }

  public Double getActualWeight() {
    return actualWeight;
  }

  public Double getInvoiceWeight() {
    return invoiceWeight;
  }

  public ConsignmentCompletionStatus getCompletionStatus() {
    return completionStatus;
  }

  public Boolean getAppointmentRequired() {
    return appointmentRequired;
  }

  public Boolean getQcCheck() {
    return isQualityChecked;
  }

  public Boolean getIsFragile() {
    return isFragile;
  }

  public String getBillingEntity() {
    return billingEntity;
  }

  public Long getBillingEntityId() {
    return billingEntityId;
  }

  public Long getMallDetailId() {
    return mallDetailId;
  }

  public String getMallName() {
    return mallName;
  }

  public DateTime getEpodAddedDateTime() {
    return epodAddedDateTime;
  }

  public Long getOrganizationId() {
    return organizationId;
  }

  // Returns the eagerly loaded DeliveryHandover, or null when dho_id is null.
  public DeliveryHandover getDeliveryHandover() {
    return deliveryHandover;
  }

  public PlanningType getPlanningType() {
    return planningType;
  }

  public CPBCategory getCpbCategory() {
    return cpbCategory;
  }
}
