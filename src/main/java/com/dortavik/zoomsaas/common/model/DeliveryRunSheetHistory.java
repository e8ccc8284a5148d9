/*
 * Maps delivery_run_sheet_history, whose rows each record a delivery run sheet's vehicle, dispatch
 * time, location and status under their own generated id.
 */
package com.dortavik.zoomsaas.common.model;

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

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@Table(name = "delivery_run_sheet_history")
public class DeliveryRunSheetHistory extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The sheet is referenced by a plain id with no join, so JPA never cascades changes or deletes
	 * from a sheet to its history rows. The column name must match the table's spelling exactly.
	 */
	@Column(name = "delivery_run_sheeet_id")
	private Long deliveryRunSheetId;

	@Column(name = "vehicle_number")
	private String vehicleNumber;

	@Column(name = "vehicle_type")
	private String vehicleType;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dispatch_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime dispatchTime;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * This uses the same name-stored DeliveryRunSheetStatus as the sheet, so both tables hold
	 * identical status strings.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private DeliveryRunSheetStatus status;
}
