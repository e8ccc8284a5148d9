/*
 * Maps rows of the consignment table onto a Hibernate entity marked immutable and exposes every
 * column through the getters of IConsignmentReadOnly. Each column is a plain field with no
 * associations: enums are stored by constant name, and Joda DateTime values pass through a custom
 * user type named for milliseconds. Setters only assign fields in memory. Identity rests on
 * equals, which matches on either the id or the cnote, paired with a hashCode that depends on the
 * class alone.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.BarcodeType;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentHealth;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "consignment")
@Immutable
public class ConsignmentReadOnly extends AbstractEntity
        implements Serializable, IConsignmentReadOnly {

    /**
     * The database identity column supplies the value on insert, so the field stays null on an
     * instance that has never been persisted.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The cnote is the second key used by equals; a null cnote never makes two instances equal
     * through this field.
     */
    @Column(name = "cnote")
    private String cnote;

    @Column(name = "client_shipment_code")
    private String clientShipmentCode;

    /**
     * Related records are held only as raw Long keys with no association mapping, so loading this
     * entity fetches no client or location; callers must look those up separately by id.
     */
    @Column(name = "client_id")
    private Long clientId;

    @Column(name = "from_location_id")
    private Long fromLocationId;

    @Column(name = "to_location_id")
    private Long toLocationId;

    @Column(name = "total_boxes")
    private Integer totalBoxes;

    /**
     * The annotation string, not the field name, decides which column is read, so the field can be
     * renamed freely but the string must match the table exactly as written.
     */
    @Column(name = "originial_no_of_boxes")
    private Integer originalNoOfBoxes;

    @Column(name = "value")
    private Double value;

    @Column(name = "volume")
    private Double volume;

    @Column(name = "qc_volume")
    private Double qcVolume;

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

    @Column(name = "consignee_address")
    private String consigneeAddress;

    @Column(name = "from_pin_code")
    private String fromPinCode;

    @Column(name = "to_pin_code")
    private String toPinCode;

    @Column(name = "consignor_name")
    private String consignorName;

    /**
     * The column is spelled consigner while the field uses consignor; the annotation decides the
     * mapping, so only the string must match the table.
     */
    @Column(name = "consigner_address")
    private String consignorAddress;

    /**
     * The getter for this field overrides IConsignmentReadOnly, so its name, including the doubled
     * suffix, is fixed by that interface and must change there too.
     */
    @Column(name = "consignor_client_address_id")
    private Long consignorClientAddressIdId;

    @Column(name = "consigner_email")
    private String consignorEmail;

    @Column(name = "consigner_phone")
    private String consignorPhone;

    @Column(name = "consignee_client_address_id")
    private Long consigneeClientAddressIdId;

    @Column(name = "consignee_name")
    private String consigneeName;

    @Column(name = "consignee_email")
    private String consigneeEmail;

    @Column(name = "consignee_phone")
    private String consigneePhone;

    /**
     * The custom user type converts the Joda DateTime for storage, and the column is declared not
     * null, so every consignment row is expected to carry a booking time. The field is protected,
     * so subclasses can read it directly.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false,
            name = "booking_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime bookingDateTime;

    /**
     * EnumType.STRING stores the constant's name, so reordering ConsignmentStatus is harmless, but
     * renaming or removing a constant leaves existing rows with names that can no longer be
     * loaded.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private ConsignmentStatus status;

    @Column(name = "location_id")
    private Long locationId;

    @Column(name = "barcode_type")
    @Enumerated(EnumType.STRING)
    private BarcodeType barcodeType;

    @Column(name = "pick_up_id")
    private Long pickupId;

    @Column(name = "drs_id")
    private Long drsId;

    /**
     * The Boolean wrapper keeps a NULL column distinct from false; callers must handle null before
     * unboxing.
     */
    @Column(name = "originating_form")
    private Boolean originatingForm;

    @Column(name = "terminating_form")
    private Boolean terminatingForm;

    @Column(name = "bp_trip_id")
    private Long bpTripId;

    @Column(name = "health")
    @Enumerated(EnumType.STRING)
    private ConsignmentHealth health;

    @Column(name = "health_reason")
    private String healthReason;

    /**
     * Unlike the booking time, this column may be null, which the getter then returns as null.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "promised_delivery_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime promisedDeliveryDateTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "delivery_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime deliveryDateTime;

    @Column(name = "cnote_type")
    @Enumerated(EnumType.STRING)
    private CnoteType cnoteType;

    @Column(name = "service_type")
    @Enumerated(EnumType.STRING)
    private ServiceType serviceType;

    @Column(name = "required_documents")
    private String requiredDocuments;

    @Column(name = "documents_by_bp")
    private String documentsCollectedByBp;

    @Column(name = "collected_documents")
    private String collectedDocuments;

    @Column(name = "scheduled_consignment_id")
    private Long scheduledConsignmentId;

    @Column(name = "mapped_to_consignment_id")
    private Long mappedToConsignmentId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "scheduled_pickup_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime scheduledPickupTime;

    /**
     * This column is declared not null, unlike the promised and actual delivery times above.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false,
            name = "rescheduled_delivery_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime rescheduledDeliveryDateTime;

    /**
     * As a primitive boolean, this field cannot hold a NULL from the column, and a newly
     * constructed instance defaults to false.
     */
    @Column(name = "is_deps")
    private boolean isDEPS;

    /**
     * A new instance starts at 1; loading a row overwrites the value with the stored column.
     * Nothing restricts it to 0 or 1.
     */
    @Column(name = "is_active")
    private int isActive = 1;

    @Column(name = "actual_weight")
    private Double actualWeight;

    @Column(name = "invoice_weight")
    private Double invoiceWeight;

    @Column(name = "completion_status")
    @Enumerated(EnumType.STRING)
    private ConsignmentCompletionStatus completionStatus;

    /**
     * Nullable Boolean, so an unset QC check reads back as null rather than false.
     */
    @Column(name = "qc_check")
    private Boolean qcCheck;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "epod_added_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime epodAddedDateTime;

    /**
     * Like the other foreign keys, this is a bare id with no mapped relation.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * Because every instance hashes to the same value, all consignments fall into one bucket of a
     * HashSet or HashMap, and lookups there reduce to scanning with equals; the cost grows with
     * collection size.
     */
    @Override
    public int hashCode() {
        // Equality may rest on either the id or the cnote, so the hash depends on the runtime class
        // alone. Any two equal instances therefore produce the same hash, whether or not the id is set.
        return getClass().hashCode();
    }

    // Two consignments are equal when they share either the id or the cnote
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only objects of exactly the same runtime class can be equal; a subclass instance
        // carrying the same id returns false here.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ConsignmentReadOnly other = (ConsignmentReadOnly) obj;
        // The id is checked first. For example, this id 5 and other id 5 give true even if the
        // cnotes are "A" and "B". If this id is null, this check is skipped and the cnote decides.
        if (this.id != null && this.id.equals(other.getId())) {
            return true;
        }
        // Reached when the ids differ or this id is null. For example, ids 5 and 6 with both
        // cnotes "A" still give true, so a match on either key is enough.
        if (this.cnote != null && this.cnote.equals(other.cnote)) {
            return true;
        }
        // Two distinct instances with null id and null cnote, such as two freshly built objects,
        // are never equal.
        return false;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, so a fresh instance shows "#null:null" and a loaded
        // one looks like "#12:" followed by its cnote.
        return "#" + this.id + ":" + this.cnote;
    }

    /**
     * Changing the id changes which other instances this one equals, but not its hash, which
     * depends on the class alone.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The cnote is the fallback key in equals, so replacing it can make this instance stop
     * matching another that shares only the old cnote.
     */
    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public void setClientShipmentCode(String clientShipmentCode) {
        this.clientShipmentCode = clientShipmentCode;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setFromLocationId(Long fromLocationId) {
        this.fromLocationId = fromLocationId;
    }

    public void setToLocationId(Long toLocationId) {
        this.toLocationId = toLocationId;
    }

    public void setTotalBoxes(Integer totalBoxes) {
        this.totalBoxes = totalBoxes;
    }

    public void setOriginalNoOfBoxes(Integer originalNoOfBoxes) {
        this.originalNoOfBoxes = originalNoOfBoxes;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public void setQcVolume(Double qcVolume) {
        this.qcVolume = qcVolume;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setDepsWeight(Double depsWeight) {
        this.depsWeight = depsWeight;
    }

    public void setPacking(String packing) {
        this.packing = packing;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setChargedWeight(Double chargedWeight) {
        this.chargedWeight = chargedWeight;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setFromPinCode(String fromPinCode) {
        this.fromPinCode = fromPinCode;
    }

    public void setToPinCode(String toPinCode) {
        this.toPinCode = toPinCode;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

    public void setConsignorClientAddressIdId(Long consignorClientAddressIdId) {
        this.consignorClientAddressIdId = consignorClientAddressIdId;
    }

    public void setConsignorEmail(String consignorEmail) {
        this.consignorEmail = consignorEmail;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
    }

    public void setConsigneeClientAddressIdId(Long consigneeClientAddressIdId) {
        this.consigneeClientAddressIdId = consigneeClientAddressIdId;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneeEmail(String consigneeEmail) {
        this.consigneeEmail = consigneeEmail;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    /**
     * Assigns the reference as given; a null here conflicts with the not-null column mapping only
     * when the instance is written.
     */
    public void setBookingDateTime(DateTime bookingDateTime) {
        this.bookingDateTime = bookingDateTime;
    }

    public void setStatus(ConsignmentStatus status) {
        this.status = status;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setBarcodeType(BarcodeType barcodeType) {
        this.barcodeType = barcodeType;
    }

    public void setPickupId(Long pickupId) {
        this.pickupId = pickupId;
    }

    public void setDrsId(Long drsId) {
        this.drsId = drsId;
    }

    public void setOriginatingForm(Boolean originatingForm) {
        this.originatingForm = originatingForm;
    }

    public void setTerminatingForm(Boolean terminatingForm) {
        this.terminatingForm = terminatingForm;
    }

    public void setBpTripId(Long bpTripId) {
        this.bpTripId = bpTripId;
    }

    public void setHealth(ConsignmentHealth health) {
        this.health = health;
    }

    public void setHealthReason(String healthReason) {
        this.healthReason = healthReason;
    }

    public void setPromisedDeliveryDateTime(DateTime promisedDeliveryDateTime) {
        this.promisedDeliveryDateTime = promisedDeliveryDateTime;
    }

    public void setDeliveryDateTime(DateTime deliveryDateTime) {
        this.deliveryDateTime = deliveryDateTime;
    }

    public void setCnoteType(CnoteType cnoteType) {
        this.cnoteType = cnoteType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setRequiredDocuments(String requiredDocuments) {
        this.requiredDocuments = requiredDocuments;
    }

    public void setDocumentsCollectedByBp(String documentsCollectedByBp) {
        this.documentsCollectedByBp = documentsCollectedByBp;
    }

    public void setCollectedDocuments(String collectedDocuments) {
        this.collectedDocuments = collectedDocuments;
    }

    public void setScheduledConsignmentId(Long scheduledConsignmentId) {
        this.scheduledConsignmentId = scheduledConsignmentId;
    }

    public void setMappedToConsignmentId(Long mappedToConsignmentId) {
        this.mappedToConsignmentId = mappedToConsignmentId;
    }

    public void setScheduledPickupTime(DateTime scheduledPickupTime) {
        this.scheduledPickupTime = scheduledPickupTime;
    }

    public void setRescheduledDeliveryDateTime(DateTime rescheduledDeliveryDateTime) {
        this.rescheduledDeliveryDateTime = rescheduledDeliveryDateTime;
    }

    /**
     * Sets the primitive flag read by isDEPS; the method name drops the is prefix that the field
     * and getter carry.
     */
    public void setDEPS(boolean isDEPS) {
        this.isDEPS = isDEPS;
    }

    /**
     * Accepts any int, and nothing checks the value against 0 or 1.
     */
    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setActualWeight(Double actualWeight) {
        this.actualWeight = actualWeight;
    }

    public void setInvoiceWeight(Double invoiceWeight) {
        this.invoiceWeight = invoiceWeight;
    }

    public void setCompletionStatus(ConsignmentCompletionStatus completionStatus) {
        this.completionStatus = completionStatus;
    }

    public void setQcCheck(Boolean qcCheck) {
        this.qcCheck = qcCheck;
    }

    public void setEpodAddedDateTime(DateTime epodAddedDateTime) {
        this.epodAddedDateTime = epodAddedDateTime;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * equals reads the other instance's id through this getter, so an override of it would change
     * equality for that instance.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getCnote() {
        return cnote;
    }

    @Override
    public String getClientShipmentCode() {
        return clientShipmentCode;
    }

    @Override
    public Long getClientId() {
        return clientId;
    }

    @Override
    public Long getFromLocationId() {
        return fromLocationId;
    }

    @Override
    public Long getToLocationId() {
        return toLocationId;
    }

    @Override
    public Integer getTotalBoxes() {
        return totalBoxes;
    }

    @Override
    public Integer getOriginalNoOfBoxes() {
        return originalNoOfBoxes;
    }

    @Override
    public Double getValue() {
        return value;
    }

    @Override
    public Double getVolume() {
        return volume;
    }

    @Override
    public Double getQcVolume() {
        return qcVolume;
    }

    @Override
    public Double getWeight() {
        return weight;
    }

    @Override
    public Double getDepsWeight() {
        return depsWeight;
    }

    @Override
    public String getPacking() {
        return packing;
    }

    @Override
    public String getContents() {
        return contents;
    }

    @Override
    public Double getChargedWeight() {
        return chargedWeight;
    }

    @Override
    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    @Override
    public String getFromPinCode() {
        return fromPinCode;
    }

    @Override
    public String getToPinCode() {
        return toPinCode;
    }

    @Override
    public String getConsignorName() {
        return consignorName;
    }

    @Override
    public String getConsignorAddress() {
        return consignorAddress;
    }

    @Override
    public Long getConsignorClientAddressIdId() {
        return consignorClientAddressIdId;
    }

    @Override
    public String getConsignorEmail() {
        return consignorEmail;
    }

    @Override
    public String getConsignorPhone() {
        return consignorPhone;
    }

    @Override
    public Long getConsigneeClientAddressIdId() {
        return consigneeClientAddressIdId;
    }

    @Override
    public String getConsigneeName() {
        return consigneeName;
    }

    @Override
    public String getConsigneeEmail() {
        return consigneeEmail;
    }

    @Override
    public String getConsigneePhone() {
        return consigneePhone;
    }

    /**
     * Joda DateTime is immutable, so returning the stored reference lets callers read it but not
     * alter this entity's timestamp.
     */
    @Override
    public DateTime getBookingDateTime() {
        return bookingDateTime;
    }

    @Override
    public ConsignmentStatus getStatus() {
        return status;
    }

    @Override
    public Long getLocationId() {
        return locationId;
    }

    @Override
    public BarcodeType getBarcodeType() {
        return barcodeType;
    }

    @Override
    public Long getPickupId() {
        return pickupId;
    }

    @Override
    public Long getDrsId() {
        return drsId;
    }

    @Override
    public Boolean getOriginatingForm() {
        return originatingForm;
    }

    @Override
    public Boolean getTerminatingForm() {
        return terminatingForm;
    }

    @Override
    public Long getBpTripId() {
        return bpTripId;
    }

    @Override
    public ConsignmentHealth getHealth() {
        return health;
    }

    @Override
    public String getHealthReason() {
        return healthReason;
    }

    @Override
    public DateTime getPromisedDeliveryDateTime() {
        return promisedDeliveryDateTime;
    }

    @Override
    public DateTime getDeliveryDateTime() {
        return deliveryDateTime;
    }

    @Override
    public CnoteType getCnoteType() {
        return cnoteType;
    }

    @Override
    public ServiceType getServiceType() {
        return serviceType;
    }

    @Override
    public String getRequiredDocuments() {
        return requiredDocuments;
    }

    @Override
    public String getDocumentsCollectedByBp() {
        return documentsCollectedByBp;
    }

    @Override
    public String getCollectedDocuments() {
        return collectedDocuments;
    }

    @Override
    public Long getScheduledConsignmentId() {
        return scheduledConsignmentId;
    }

    @Override
    public Long getMappedToConsignmentId() {
        return mappedToConsignmentId;
    }

    @Override
    public DateTime getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    /**
     * Returns the value loaded from a not-null column, or null on an instance whose setter was
     * never called.
     */
    @Override
    public DateTime getRescheduledDeliveryDateTime() {
        return rescheduledDeliveryDateTime;
    }

    /**
     * Returns the primitive directly, so a consignment never loaded from a row reports false.
     */
    @Override
    public boolean isDEPS() {
        return isDEPS;
    }

    /**
     * Returns the raw int rather than a boolean; callers decide what values other than 1 mean.
     */
    @Override
    public int getIsActive() {
        return isActive;
    }

    @Override
    public Double getActualWeight() {
        return actualWeight;
    }

    @Override
    public Double getInvoiceWeight() {
        return invoiceWeight;
    }

    @Override
    public ConsignmentCompletionStatus getCompletionStatus() {
        return completionStatus;
    }

    /**
     * Can return null, so unboxing without a check throws NullPointerException.
     */
    @Override
    public Boolean getQcCheck() {
        return qcCheck;
    }

    @Override
    public DateTime getEpodAddedDateTime() {
        return epodAddedDateTime;
    }

    /**
     * Returns the bare organization key; no organization entity is loaded with it.
     */
    @Override
    public Long getOrganizationId() {
        return organizationId;
    }
}
