/*
 * JPA entity for barcode_details rows, each holding an identity-generated id, a client code, a
 * location code and barcode characters, with getters and setters generated by Lombok.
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
import javax.persistence.UniqueConstraint;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "barcode_details", uniqueConstraints = { @UniqueConstraint(columnNames = { "location_code",
		"barcode_characters" }) })
@Getter
@Setter
public class BarcodeDetails extends GlobalAbstractEntity implements Serializable {

	private static final long	serialVersionUID	= 6887000619437498985L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long				id;

	@Column(name = "client_code")
	private String				clientCode;

	@Column(name = "location_code")
	private String				locationCode;

	// Lombok accessors keep the field name as spelled: getBarcodeCharcters and
	// setBarcodeCharcters.
	@Column(name = "barcode_characters")
	private String				barcodeCharcters;
}
