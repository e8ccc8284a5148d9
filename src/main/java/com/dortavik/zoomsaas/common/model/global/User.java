/*
 * Maps a global users row: login and contact fields, status, and plain ids for the user's
 * organization and tenant. Lombok generates the accessors.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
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
@Table(name = "users")
@Getter
@Setter
public class User extends GlobalAbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Unique only where the schema is generated from this entity or the table declares the
	 * constraint.
	 */
	@Column(name = "email", unique = true)
	private String email;

	@Column(name = "mobile_no")
	private String mobileNo;

	@Column(name = "name")
	private String name;

	@Column(name = "password")
	private String password;

	@Column(name = "mapped_id")
	private String mappedId;

	/**
	 * A bare id, not a relation, so loading a user never loads its organization and nothing here
	 * checks that the id exists.
	 */
	@Column(name = "organization_id")
	private Long organizationId;

	@Column(name = "status")
	private OperationalStatus status;

	/**
	 * A bare id like organizationId, kept as a Long with no join.
	 */
	@Column(name = "tenant_id")
	private Long tenantId;
}
