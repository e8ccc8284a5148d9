/*
 * Maps zoom_properties rows, each a variable name and value tied to a Spring profile with an int
 * active flag; the entity is marked @Auditable with audit table zoom_property, which differs from
 * its table name.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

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
@Table(name = "zoom_properties")
@Auditable(auditTableName = "zoom_property")
@Getter
@Setter
public class ZoomProperty extends GlobalAbstractEntity implements Serializable{

    private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "variable_name")
	private String variableName;
	 
	@Column(name = "spring_profile")
	private String springProfile;

	@Column(name = "variable_value")
	private String variableValue;

	/**
	 * New instances start active at 1.
	 */
	@Column(name = "is_active")
	private int isActive = 1;

}
