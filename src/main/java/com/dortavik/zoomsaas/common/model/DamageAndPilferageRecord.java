/*
 * Maps one row of damage_pilferage_record: a reported damage or pilferage case tied to a
 * consignment note, box, barcode, client and location, with its reasons, comments, resolution and
 * two URL columns. Lombok generates getters, setters and toString for every field, including the
 * package-private ones.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.DamageOrPilferageResolutionAction;
import com.dortavik.zoomsaas.common.enums.DamageReason;
import com.dortavik.zoomsaas.common.enums.DamageType;
import com.dortavik.zoomsaas.common.enums.PilferageReason;
import com.dortavik.zoomsaas.common.enums.PilferageType;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Entity
@Table(name = "damage_pilferage_record")
public class DamageAndPilferageRecord extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	/**
	 * Enum columns here store the constant's name, so renaming a constant leaves existing rows
	 * holding a name that no longer maps, while reordering constants is harmless.
	 */
	@Column(name = "depsType")
	@Enumerated(EnumType.STRING)
	DEPSType depsType;

	@Column(name = "cnote")
	String cNote;

	@Column(name = "box_id")
	Long boxId;

	/**
	 * Damage and pilferage each get their own type and reason columns, and nothing in this class
	 * requires either pair to be filled or empty.
	 */
	@Column(name = "damage_type")
	@Enumerated(EnumType.STRING)
	DamageType damageType;

	@Column(name = "damage_reason")
	@Enumerated(EnumType.STRING)
	DamageReason damageReason;

	@Column(name = "pilferage_type")
	@Enumerated(EnumType.STRING)
	PilferageType pilferageType;

	@Column(name = "pilferage_reason")
	@Enumerated(EnumType.STRING)
	PilferageReason pilferageReason;

	@Column(name = "comments")
	String comments;

	@Column(name = "damage_pilferage_resolution_action")
	@Enumerated(EnumType.STRING)
	DamageOrPilferageResolutionAction damageOrPilferageResolutionAction;

	@Column(name = "resolution_steps")
	String resolutionSteps;

	@Column(name = "barcode")
	String barcode;

	@Column(name = "damage_pilferage_url")
	String damageOrPilferageURL;

	@Column(name = "resolution_url")
	String resolutionURL;

	/**
	 * This eager one-to-one join on client_id loads the Client with every record, and the
	 * generated toString includes it.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "client_id")
	private Client client;

	/**
	 * The location is a plain id column rather than an association, so no location entity is
	 * loaded with the record.
	 */
	@Column(name = "location_id")
	private Long locationId;
}
