/*
 * Maps a trip_history row that repeats several Trip fields: trip id, vehicle and seal numbers,
 * dispatch and arrival times, route id and status stored by name. It adds a partner trip code, a
 * placement time and a business partner id. It refers to the trip and the route by plain Long ids,
 * whereas Trip holds its Route as an association.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.TripStatus;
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

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Entity
@Table(name = "trip_history")
@Getter
@Setter
public class TripHistory extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "trip_id")
	private Long tripId;

	@Column(name = "partner_trip_code")
	private String partnerTripCode;

	@Column(name = "vehicle_number")
	private String vehicleNumber;

	@Column(name = "seal_number")
	private String sealNumber;

	@Column(name = "placement_time")
	private DateTime placementTime;

	@Column(name = "dispatch_time")
	private DateTime dispatchTime;

	@Column(name = "arrival_time")
	private DateTime arrivalTime;

	@Column(name = "route_id")
	private Long routeId;

	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private TripStatus status;

	@Column(name = "business_partner_id")
	private Long businessPartnerId;
}
