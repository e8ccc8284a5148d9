/*
 * Records, per row of user_client_address_history, which client address a user has used for a
 * given entity. The entity is identified by entityId together with entityType, and addressType
 * tags the role of the address. All references are plain ids with getters and setters, so nothing
 * here loads or checks the rows they point to.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.EntityType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "user_client_address_history")
public class UserClientAddressHistory extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;
	/**
	 * Meaningful only together with entityType, because the same number can identify rows of
	 * different entity kinds.
	 */
	@Column(name = "entity_id")
	Long entityId;
	@Column(name = "client_address_id")
	Long clientAddressId;
	@Column(name = "user_id")
	Long userId;
	/**
	 * EnumType.STRING stores the constant name. Renaming an AddressType or EntityType constant
	 * therefore breaks reading existing rows, while reordering the constants does not.
	 */
	@Column(name = "address_type")
	@Enumerated(EnumType.STRING)
	private AddressType addressType;
	@Column(name = "entity_type")
	@Enumerated(EnumType.STRING)
	private EntityType entityType;

	public Long getId() {
		return id;
	}

	public Long getEntityId() {
		return entityId;
	}

	public Long getClientAddressId() {
		return clientAddressId;
	}

	public Long getUserId() {
		return userId;
	}

	public AddressType getAddressType() {
		return addressType;
	}

	public EntityType getEntityType() {
		return entityType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public void setClientAddressId(Long clientAddressId) {
		this.clientAddressId = clientAddressId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setAddressType(AddressType addressType) {
		this.addressType = addressType;
	}

	public void setEntityType(EntityType entityType) {
		this.entityType = entityType;
	}
}
