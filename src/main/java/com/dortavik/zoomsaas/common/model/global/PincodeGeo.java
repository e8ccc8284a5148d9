/*
 * Maps a global pincodegeo row, which pairs a pincode with an accuracy value. Shared columns come
 * from GlobalAbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "pincodegeo")
@Getter
@Setter
public class PincodeGeo extends GlobalAbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Held as text rather than a number, so a value with leading zeros keeps them.
	 */
	@Column(name = "pincode")
	private String pincode;

	/**
	 * A wrapper Double, so a row with no accuracy loads as null rather than 0.
	 */
	@Column(name = "accuracy")
	private Double accuracy;
}
