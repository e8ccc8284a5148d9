/*
 * Persists one row of pincode_service_type: a type label with an extra charge factor and an extra
 * EDD day count. Rows are cached read-write in their own region.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "pincode_service_type")
@Cache(region = "pincode_service_type", usage =  CacheConcurrencyStrategy.READ_WRITE)
public class PincodeServiceType extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The defaults of 0.0 and 0 apply only to objects created in Java; a loaded row takes the
	 * column value, which may be null if the column allows it.
	 */
	@Column(name = "extra_charge_factor")
	Double extraChargeFactor =0.0;

	@Column(name = "extra_edd_in_days")
	Integer extraEDDInDays =0;

	@Column(name = "type")
	String type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Double getExtraChargeFactor() {
		return extraChargeFactor;
	}

	public void setExtraChargeFactor(Double extraChargeFactor) {
		this.extraChargeFactor = extraChargeFactor;
	}

	public Integer getExtraEDDInDays() {
		return extraEDDInDays;
	}

	public void setExtraEDDInDays(Integer extraEDDInDays) {
		this.extraEDDInDays = extraEDDInDays;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
