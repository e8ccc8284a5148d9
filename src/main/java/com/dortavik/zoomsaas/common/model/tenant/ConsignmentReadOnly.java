/*
 * Maps each row of the consignment table to a Hibernate entity marked @Immutable, so Hibernate
 * ignores changes to a loaded instance even though Lombok generates setters for every field.
 * Column values pass through converters on the way in and out: address columns through
 * ShortAddressJsonConverter, and date-time columns through a custom user type into Joda DateTime.
 * Two instances count as equal when they share either a non-null id or a non-null cnote, and the
 * hash is kept compatible with that rule.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.converter.ShortAddressJsonConverter;
import com.dortavik.zoomsaas.common.enums.BarcodeType;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * The Consignment Entity
 **/
@Getter
@Setter
@Entity
@Table(name = "consignment")
@Immutable
public class ConsignmentReadOnly extends AbstractEntity implements Serializable, IConsignmentReadOnly {
    /**
     * The database identity column assigns this value, so it stays null on an instance that has
     * not been loaded or persisted.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "cnote")
    private String cnote;

    @Column(name = "client_shipment_code")
    private String clientShipmentCode;

    @Column(name = "client_id")
    private Long clientId;

    @Column(name = "from_location_id")
    private Long fromLocationId;

    @Column(name = "to_location_id")
    private Long toLocationId;

    @Column(name = "total_boxes")
    private Integer totalBoxes;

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

    /**
     * ShortAddressJsonConverter turns the single column value into a ShortAddress object and back
     * on every read and write.
     */
    @Column(name = "consignee_address")
    @Convert(converter = ShortAddressJsonConverter.class)
    private ShortAddress consigneeAddress;

    @Column(name = "from_pin_code")
    private String fromPinCode;

    @Column(name = "to_pin_code")
    private String toPinCode;

    @Column(name = "consignor_address")
    @Convert(converter = ShortAddressJsonConverter.class)
    private ShortAddress consignorAddress;

    @Column(name = "consignor_client_address_id")
    private Long consignorClientAddressIdId;

    @Column(name = "consignee_client_address_id")
    private Long consigneeClientAddressIdId;

    /**
     * The JodaDateTimeAsMillis user type handles the mapping to and from Joda DateTime, and
     * nullable=false declares that every row carries a booking time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "booking_date_time")
    @Type(type="com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime bookingDateTime;

    /**
     * The enum is stored by constant name, so renaming a ConsignmentStatus constant stops existing
     * rows with the old name from loading.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private ConsignmentStatus status;

    @Column(name = "location_id")
    private Long locationId;

    @Column(name = "barcode_type")
    @Enumerated(EnumType.STRING)
    private BarcodeType barcodeType;

    @Column(name = "drs_id")
    private Long drsId;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "promised_delivery_date_time")
    @Type(type="com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime promisedDeliveryDateTime;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "delivery_date_time")
    @Type(type="com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime deliveryDateTime;

    @Column(name = "cnote_type")
    @Enumerated(EnumType.STRING)
    private CnoteType cnoteType;

    @Column(name = "service_type")
    @Enumerated(EnumType.STRING)
    private ServiceType serviceType;

    @Column(name = "required_documents")
    private String requiredDocuments;

    @Column(name = "collected_documents")
    private String collectedDocuments;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "scheduled_pickup_time")
    @Type(type="com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime scheduledPickupTime;

    /**
     * Unlike the other delivery times, this column is declared not null, so each row must carry a
     * rescheduled delivery time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "rescheduled_delivery_date_time")
    @Type(type="com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime rescheduledDeliveryDateTime;

    /**
     * The flag is a primitive int that defaults to 1 on a newly constructed instance; a row loaded
     * from the table replaces it with the stored value.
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

    @Column(name = "is_quality_checked")
    private Boolean isQualityChecked;

    @Column(name = "organization_id")
    private Long organizationId;

    @Override
    public int hashCode() {
        // Equality may rest on either the id or the cnote, so the hash depends on the runtime class
        // alone. Any two equal instances therefore produce the same hash, whether or not the id is set.
        return getClass().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This compares exact runtime classes, so an instance of a subclass is never equal to a
        // ConsignmentReadOnly.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConsignmentReadOnly other = (ConsignmentReadOnly) obj;
        // A match on id settles equality at once. When the ids differ or this id is null, the
        // check falls through to cnote, so ids 5 and 7 that both have cnote "C1" still compare
        // equal.
        if (id != null && id.equals(other.getId())) {
            return true;
        }
        // This reads the other instance's field directly, while the id check above goes through
        // the getter.
        if (cnote!= null && cnote.equals(other.cnote)) {
            return true;
        }

        // This is reached when neither key matches. Two instances whose ids and cnotes are both
        // null are unequal unless they are the same reference.
        return false;
    }

    @Override
    public String toString() {
        // Null parts print as "null", so id 42 with cnote "C1" gives "#42:C1", and an unsaved
        // instance gives "#null:C1".
        return "#" + id + ":" + cnote;
    }
}
