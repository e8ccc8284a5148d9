/*
 * Stores snapshots of a delivery run sheet's vehicle, dispatch time, location and status as
 * separate rows in delivery_run_sheet_history. Each row gets its own identity id and holds the
 * sheet's id as a plain Long. The entity neither loads the sheet nor cascades from it, so nothing
 * here ties a row to DeliveryRunSheet beyond that number.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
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

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "delivery_run_sheet_history")
public class DeliveryRunSheetHistory extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * This is a bare id rather than a relationship, so no join, lazy loading or cascade applies,
	 * and Java performs no check that the sheet exists.
	 */
	@Column(name = "delivery_run_sheeet_id")
	private Long deliveryRunSheetId;

	@Column(name = "vehicle_number")
	private String vehicleNumber;

	/**
	 * This is a plain String, whereas DeliveryRunSheet keeps an enum stored by name. Copying
	 * across therefore means passing the constant's name, for example vehicleType.name(), after
	 * checking that the type is not null.
	 */
	@Column(name = "vehicle_type")
	private String vehicleType;

	@Column(name = "dispatch_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	@Temporal(TemporalType.TIMESTAMP)
	private DateTime dispatchTime;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * The status is stored by enum name, the same way DeliveryRunSheet stores it, so both tables
	 * hold the same text for a given status.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private DeliveryRunSheetStatus status;

	public void setId(Long id) {
		this.id = id;
	}

	public void setDeliveryRunSheetId(Long deliveryRunSheetId) {
		this.deliveryRunSheetId = deliveryRunSheetId;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setDispatchTime(DateTime dispatchTime) {
		this.dispatchTime = dispatchTime;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setStatus(DeliveryRunSheetStatus status) {
		this.status = status;
	}

	public Long getId() {
		return id;
	}

	public Long getDeliveryRunSheetId() {
		return deliveryRunSheetId;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public DateTime getDispatchTime() {
		return dispatchTime;
	}

	public Long getLocationId() {
		return locationId;
	}

	public DeliveryRunSheetStatus getStatus() {
		return status;
	}

}
