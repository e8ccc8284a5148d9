/*
 * Maps a row of delivery_run_sheet to a JPA entity that holds the vehicle, driver, dispatch time,
 * location, load totals and workflow status of a sheet, and also declares the native-query result
 * mapping that builds the flat DeliveryRunSheetLiteV2 projection. The copy constructor starts a
 * new sheet from an earlier one but leaves the id unset, so persisting the copy inserts a fresh
 * row. The class is marked @Auditable with the same table name, and status is its only field
 * marked @UpdatesHistory. The five fields the copy constructor carries over are the same data
 * fields DeliveryRunSheetHistory keeps besides its sheet id.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.annotation.UpdatesHistory;
import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.VehicleType;
import com.dortavik.zoomsaas.common.pojo.AbstractWorkflowEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * A native query that names delivery.lite.mapping must return a column aliased with each name
 * below. Hibernate passes these columns by position to the all-args constructor of
 * DeliveryRunSheetLiteV2, whose parameters follow that class's field declaration order. So adding,
 * removing or reordering an entry here needs the same change there, and each declared type must
 * equal the matching field type. Ids and times are read as BigInteger rather than Long or
 * DateTime, so dispatchTime, for example, lands in a BigInteger field.
 */
@SqlResultSetMappings(
    @SqlResultSetMapping(
        name = "delivery.lite.mapping",
        classes = @ConstructorResult(
            targetClass = DeliveryRunSheetLiteV2.class,
            columns = {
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
                @ColumnResult(name = "topayCnotes", type = String.class)
            }
        )
    )
)

@Entity
@Table(name = "delivery_run_sheet")
@Auditable(auditTableName = "delivery_run_sheet")
public class DeliveryRunSheet extends AbstractWorkflowEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	// Identity generation leaves id null until the database assigns it when the row is inserted,
	// so no code should rely on getId before that insert.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "driver_name")
	private String driverName;

	// The field and column names differ here, so SQL must use driver_phone while JPQL uses
	// driverPhoneNumber.
	@Column(name = "driver_phone")
	private String driverPhoneNumber;

	@Column(name = "vehicle_number")
	private String vehicleNumber;

	// The value is stored as the enum constant's name, so renaming a VehicleType constant stops
	// existing rows from loading, while reordering the constants changes nothing.
	@Column(name = "vehicle_type")
	@Enumerated(EnumType.STRING)
	private VehicleType vehicleType;

	@Column(name = "vehicle_cost")
	private Double vehicleCost;

	@Column(name = "vehicle_capacity")
	private Integer vehicleCapacity;

	// This value is read and written through the custom Hibernate type named here rather than a
	// plain JPA timestamp, while the lite mapping declares its dispatchTime column as BigInteger.
	@Column(name = "dispatch_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	@Temporal(TemporalType.TIMESTAMP)
	private DateTime dispatchTime;

	@Column(name = "location_id")
	private Long locationId;

	// Some column names are shorter than their fields: totalConsignments maps to consignments, and
	// totalBoxes below maps to boxes.
	@Column(name = "consignments")
	private Integer totalConsignments;

	@Column(name = "boxes")
	private Integer totalBoxes;

	// Actual and charged weight are kept as two separate nullable Doubles, and this class enforces
	// no relation between them.
	@Column(name = "actual_weight")
	private Double actualWeight;

	@Column(name = "charged_weight")
	private Double chargedWeight;

	// Like vehicleType, the status is stored by enum name. It is the only field flagged
	// @UpdatesHistory, and the copy constructor carries it over unchanged.
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	@UpdatesHistory
	private DeliveryRunSheetStatus status;

	// JPA needs this no-arg constructor to instantiate loaded rows.
	public DeliveryRunSheet() {
	}

	// Copies only the vehicle number, location, vehicle type, dispatch time and status from
	// lastDRS. The id, driver details, cost, capacity, counts and weights stay null, so the copy
	// persists as a new row that callers fill in. A null lastDRS throws NullPointerException at
	// the first getter.
	public DeliveryRunSheet(DeliveryRunSheet lastDRS) {
		this.setVehicleNumber(lastDRS.getVehicleNumber());
		this.setLocationId(lastDRS.getLocationId());
		this.setVehicleType(lastDRS.getVehicleType());
		this.setDispatchTime(lastDRS.getDispatchTime());
		this.setStatus(lastDRS.getStatus());
	}

	public Long getId() {
		return id;
	}

	public String getDriverName() {
		return driverName;
	}

	public String getDriverPhoneNumber() {
		return driverPhoneNumber;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public VehicleType getVehicleType() {
		return vehicleType;
	}

	public Double getVehicleCost() {
		return vehicleCost;
	}

	public Integer getVehicleCapacity() {
		return vehicleCapacity;
	}

	public DateTime getDispatchTime() {
		return dispatchTime;
	}

	public Long getLocationId() {
		return locationId;
	}

	public Integer getTotalConsignments() {
		return totalConsignments;
	}

	public Integer getTotalBoxes() {
		return totalBoxes;
	}

	public Double getActualWeight() {
		return actualWeight;
	}

	public Double getChargedWeight() {
		return chargedWeight;
	}

	public DeliveryRunSheetStatus getStatus() {
		return status;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setDriverPhoneNumber(String driverPhoneNumber) {
		this.driverPhoneNumber = driverPhoneNumber;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public void setVehicleType(VehicleType vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setVehicleCost(Double vehicleCost) {
		this.vehicleCost = vehicleCost;
	}

	public void setVehicleCapacity(Integer vehicleCapacity) {
		this.vehicleCapacity = vehicleCapacity;
	}

	public void setDispatchTime(DateTime dispatchTime) {
		this.dispatchTime = dispatchTime;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setTotalConsignments(Integer totalConsignments) {
		this.totalConsignments = totalConsignments;
	}

	public void setTotalBoxes(Integer totalBoxes) {
		this.totalBoxes = totalBoxes;
	}

	public void setActualWeight(Double actualWeight) {
		this.actualWeight = actualWeight;
	}

	public void setChargedWeight(Double chargedWeight) {
		this.chargedWeight = chargedWeight;
	}

	public void setStatus(DeliveryRunSheetStatus status) {
		this.status = status;
	}
}
