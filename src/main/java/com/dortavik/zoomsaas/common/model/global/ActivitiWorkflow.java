/*
 * JPA entity for activiti_workflow, a GlobalAbstractEntity with Lombok accessors and a
 * database-assigned id.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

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

@Entity
@Table(name = "activiti_workflow")
@Getter
@Setter
public class ActivitiWorkflow extends GlobalAbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With IDENTITY, the id is null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The column is quoted because key is a reserved word in MySQL.
	 */
	@Column(name = "`key`")
	private String key;

	/**
	 * Saved by constant name, so renaming an OperationalStatus constant leaves old rows
	 * unreadable, while reordering the constants does no harm.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private OperationalStatus status;
}
