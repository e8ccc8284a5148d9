/*
 * Maps the global city table. Only the key is declared here, and any other columns come from
 * GlobalAbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "city")
@Getter
@Setter
public class City extends GlobalAbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns this key on insert, so it is null on an object that has not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
}
