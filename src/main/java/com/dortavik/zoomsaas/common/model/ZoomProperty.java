/*
 * Holds one named configuration value per row of zoom_properties, scoped by a Spring profile name
 * and switchable through an integer active flag. @Auditable names a separate audit table, so
 * changes to these rows are tracked by the audit service. The class itself only exposes getters
 * and setters.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "zoom_properties")
@Auditable(auditTableName = "zoom_property")
public class ZoomProperty extends AbstractEntity implements Serializable {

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
	 * Defaults to 1, so a newly built property counts as active unless setIsActive is called.
	 * Being an int, any value can be stored, not just 0 and 1.
	 */
	@Column(name = "is_active")
	private int isActive = 1;

	public void setId(Long id) {
		this.id = id;
	}

	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}

	public void setSpringProfile(String springProfile) {
		this.springProfile = springProfile;
	}

	public void setVariableValue(String variableValue) {
		this.variableValue = variableValue;
	}

	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	public Long getId() {
		return this.id;
	}

	public String getVariableName() {
		return this.variableName;
	}

	public String getSpringProfile() {
		return this.springProfile;
	}

	public String getVariableValue() {
		return this.variableValue;
	}

	public int getIsActive() {
		return this.isActive;
	}

}
