/*
 * Maps pincode_service_type rows, cached READ_WRITE in region pincode_service_type, each a type
 * label with an extra charge factor and an extra EDD day count.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "pincode_service_type")
@Getter
@Setter
@Cache(region = "pincode_service_type", usage = CacheConcurrencyStrategy.READ_WRITE)
public class PincodeServiceType extends GlobalAbstractEntity{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The 0.0 and 0 defaults only cover instances built with new; rows loaded from the database
	 * take the column values, including null.
	 */
	@Column(name = "extra_charge_factor")
	Double extraChargeFactor = 0.0;

	@Column(name = "extra_edd_in_days")
	Integer extraEDDInDays = 0;

	@Column(name = "type")
	String type;
}
