/*
 * Maps a zone row, identified by a code and belonging to one location through locationId, with an
 * operational status and a zone type. A named query fetches the zones of several locations at
 * once. Hibernate's second-level cache holds instances in the "zone" region.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.ZoneType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "zone")
@NamedQueries({ @NamedQuery(name = "getZonesForLocationIds", query = "SELECT z from Zone z where location_id IN :locationsIds") })
@Cache(region = "zone", usage = CacheConcurrencyStrategy.READ_WRITE)
public class Zone extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	// Marked unique in the mapping, so a second zone with the same code fails at the database when
	// flushed if the schema carries that constraint.
	@Column(unique = true)
	String code;

	@Column(name = "location_id")
	Long locationId;

	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	OperationalStatus status;

	// The column is named type but maps to the zoneType field, and it is stored as the ZoneType
	// constant name.
	@Column(name = "type")
	@Enumerated(EnumType.STRING)
	ZoneType zoneType;

	public Long getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public Long getLocationId() {
		return locationId;
	}

	public OperationalStatus getStatus() {
		return status;
	}

	public ZoneType getZoneType() {
		return zoneType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setStatus(OperationalStatus status) {
		this.status = status;
	}

	public void setZoneType(ZoneType zoneType) {
		this.zoneType = zoneType;
	}
}
