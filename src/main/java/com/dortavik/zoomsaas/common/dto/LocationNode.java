/*
 * Identifies a point in a route by a type and an id, built from a location, a pincode, a
 * consignment schedule or raw values. Equality and hashing use only the type and id, so nodes
 * built from different sources match when those two agree. The code is kept only for display.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentSchedule;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Objects;

@Data
@NoArgsConstructor
public class LocationNode {
	protected LocationTypeV2 locationTypeV2;
	protected Long locationId;
	protected String locationCode;
	protected LocationTypeV2 reportingLocType;
	protected Long reportingLocId;
	protected String reportingLocCode;
	/**
	 * Every constructor leaves this at -1, so it changes only through the generated setter.
	 */
	private int stopSequence = -1;


	/**
	 * Always tagged LOCATION. The reporting fields are left null here and in every other
	 * constructor.
	 */
	public LocationNode(Location location) {
		this.locationTypeV2 = LocationTypeV2.LOCATION;
		this.locationId = location.getId();
		this.locationCode = location.getCode();
	}

	public LocationNode(PinCode pincode) {
		this.locationTypeV2 = LocationTypeV2.PINCODE;
		this.locationId = pincode.getId();
		this.locationCode = pincode.getCode();
	}

	/**
	 * With no code, toString falls back to the type:id form.
	 */
	public LocationNode(LocationTypeV2 locationTypeV2, Long id) {
		this.locationTypeV2 = locationTypeV2;
		this.locationId = id;
		this.locationCode = null;
	}

	/**
	 * Takes type and id from the schedule but no code.
	 */
	public LocationNode(ConsignmentSchedule schedule) {
		this.locationTypeV2 = schedule.getLocationType();
		this.locationId = schedule.getLocationId();
		this.locationCode = null;
	}

	public LocationNode(LocationTypeV2 locationTypeV2, Long id, String locationCode) {
		this.locationTypeV2 = locationTypeV2;
		this.locationId = id;
		this.locationCode = locationCode;
	}

	@Override
	public String toString() {
		// A known code is returned alone, e.g. "DEL01".
		if (Objects.nonNull(this.locationCode))
			return this.locationCode;
		// This branch runs only when the code is null, so the last part is always "null", e.g.
		// "PINCODE:42:null".
		return this.locationTypeV2.name() + ":" + this.locationId + ":" + this.locationCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		LocationNode that = (LocationNode) o;
		if (locationTypeV2 != that.locationTypeV2) return false;
		return locationId.equals(that.locationId);
	}

	@Override
	public int hashCode() {
		// Joins the id and the type name, e.g. 42 and PINCODE give "42PINCODE", so it agrees with
		// equals.
		return (locationId + locationTypeV2.name()).hashCode();
	}
}
