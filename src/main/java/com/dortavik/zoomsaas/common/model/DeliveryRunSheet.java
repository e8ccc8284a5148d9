/*
 * Maps delivery_run_sheet, a vehicle's delivery trip from a location with its status, dispatch
 * times and the consignments it carries. The entity also declares two named native-query result
 * mappings that build lightweight DeliveryRunSheetLiteV2 and DRSDPAppLite objects straight from
 * SQL rows. The copy constructor builds an unsaved sheet from an existing one.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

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
import javax.persistence.OneToMany;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@Table(name = "delivery_run_sheet")
@NoArgsConstructor
@Auditable(auditTableName = "delivery_run_sheet")
@SqlResultSetMappings({
    // Each mapping lets a native query return plain objects instead of entities. The query must
    // alias its columns with exactly these names, each value is converted to the listed type, and
    // the values are passed in the listed order to a constructor of the target class whose
    // parameter types match. Adding, removing or reordering an entry needs the same change in that
    // constructor and in every query that uses the mapping: delivery.lite.mapping for
    // DeliveryRunSheetLiteV2, and DRSDPAppLiteMapping for DRSDPAppLite. Ids and times are read as
    // BigInteger, not Long.
    @SqlResultSetMapping(name = "delivery.lite.mapping", classes = @ConstructorResult(targetClass = DeliveryRunSheetLiteV2.class, columns = {
        @ColumnResult(name = "id", type = BigInteger.class),
        @ColumnResult(name = "partnerDetailsId", type = BigInteger.class),
        @ColumnResult(name = "partnerType", type = String.class),
        @ColumnResult(name = "partnerId", type = BigInteger.class),
        @ColumnResult(name = "transportationPartnerName", type = String.class),
        @ColumnResult(name = "scheduledDispatchTime", type = BigInteger.class),
        @ColumnResult(name = "dispatchTime", type = BigInteger.class),
        @ColumnResult(name = "locationId", type = BigInteger.class),
        @ColumnResult(name = "vehicleType", type = String.class),
        @ColumnResult(name = "vehicleNumber", type = String.class),
        @ColumnResult(name = "userId", type = BigInteger.class),
        @ColumnResult(name = "userName", type = String.class),
        @ColumnResult(name = "userPhone", type = String.class),
        @ColumnResult(name = "plannedCNCount", type = Integer.class),
        @ColumnResult(name = "loadedCNCount", type = Integer.class),
        @ColumnResult(name = "deliveredCNCount", type = Integer.class),
        @ColumnResult(name = "undeliveredCNCount", type = Integer.class),
        @ColumnResult(name = "outForDeliveryCNCount", type = Integer.class),
        @ColumnResult(name = "podPendingCNCount", type = Integer.class),
        @ColumnResult(name = "totalCNCount", type = Integer.class),
        @ColumnResult(name = "totalWeight", type = Double.class),
        @ColumnResult(name = "totalVolume", type = Double.class),
        @ColumnResult(name = "totalBoxes", type = Integer.class),
        @ColumnResult(name = "status", type = String.class),
        @ColumnResult(name = "value", type = Double.class),
        @ColumnResult(name = "oaUserId", type = Double.class),
        @ColumnResult(name = "oaUserName", type = String.class),
        @ColumnResult(name = "oaUserPhone", type = String.class),
        @ColumnResult(name = "dockNo", type = String.class),
        @ColumnResult(name = "collectPayment", type = Boolean.class),
        @ColumnResult(name = "topayCnotes", type = String.class) }))

    , @SqlResultSetMapping(name = "DRSDPAppLiteMapping", classes = @ConstructorResult(targetClass = DRSDPAppLite.class, columns = {
    @ColumnResult(name = "drsId", type = BigInteger.class),
    @ColumnResult(name = "location", type = String.class),
    @ColumnResult(name = "consigneeAddress", type = String.class),
    @ColumnResult(name = "clientCode", type = String.class),
    @ColumnResult(name = "userName", type = String.class),
    @ColumnResult(name = "userPhone", type = String.class),
    @ColumnResult(name = "clientName", type = String.class),
    @ColumnResult(name = "totalBoxesForClient", type = Integer.class),
    @ColumnResult(name = "pinCode", type = String.class),
    @ColumnResult(name = "fromTime", type = BigInteger.class),
    @ColumnResult(name = "toTime", type = BigInteger.class),
    @ColumnResult(name = "consignmentLastUpdatedTime", type = BigInteger.class),
    @ColumnResult(name = "consignmentStatus", type = String.class),
    @ColumnResult(name = "barcodeType", type = String.class),
    @ColumnResult(name = "fromPinCode", type = String.class),
    @ColumnResult(name = "toPinCode", type = String.class),
    @ColumnResult(name = "consignmentId", type = BigInteger.class),
    @ColumnResult(name = "cnote", type = String.class),
    @ColumnResult(name = "totalBoxesForConsignment", type = Integer.class),
    @ColumnResult(name = "weight",type = Double.class),
    @ColumnResult(name = "cnoteType",type = String.class),
    @ColumnResult(name = "paymentMode",type = String.class),
    @ColumnResult(name = "paymentStatus",type = String.class),
    @ColumnResult(name = "amountPayable",type = Double.class)}))

})
public class DeliveryRunSheet extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	// Vehicle number and type are free-form strings with no enum or format rule here.
	@Column(name = "vehicle_number")
	private String vehicleNumber;

	@Column(name = "vehicle_type")
	private String vehicleType;

	@Column(name = "instructions")
	private String instructions;

	// Both DateTime columns convert through the named Hibernate user type class rather than a
	// built-in mapping, so changing that class changes how every stored time is read and written.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "scheduled_dispatch_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime scheduledDispatchTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dispatch_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime dispatchTime;

	@Column(name = "location_id")
	private Long locationId;

	// The status is stored as the constant's name, so renaming a DeliveryRunSheetStatus constant
	// leaves existing rows holding a name that no longer maps.
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private DeliveryRunSheetStatus status;

	// This is a one-way one-to-many: drs_id lives on the consignment table and is managed from
	// this side. Loading is eager. With SUBSELECT, Hibernate loads the consignments of all sheets
	// returned by one query in a single second query that reuses the first as a subselect, rather
	// than issuing one query per sheet.
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "drs_id")
	@Fetch(FetchMode.SUBSELECT)
	private Set<Consignment> consignments;

	// Copies selected fields into a new, unsaved sheet. The id is not copied, so persisting the
	// copy inserts a new row. The consignments field receives a new Set holding the same
	// consignments as the source, so adding or removing through one sheet does not change the other.
	public DeliveryRunSheet(DeliveryRunSheet drs) {
		setVehicleNumber(drs.getVehicleNumber());
		setLocationId(drs.getLocationId());
		setVehicleType(drs.getVehicleType());
		setInstructions(drs.getInstructions());
		setDispatchTime(drs.getDispatchTime());
		setStatus(drs.getStatus());
		// The null check keeps a null source collection null, instead of letting the HashSet
		// constructor throw.
		setConsignments(drs.getConsignments() == null ? null : new HashSet<>(drs.getConsignments()));
	}
}
