/*
 * Maps paytm_qr_code rows that pair a qrCode string with a consignmentId. No field has a @Column
 * annotation, so Hibernate's naming strategy derives each column name from the field name.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "paytm_qr_code")
@Setter
public class PaytmQRCodeRecord extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = -2468487323208739683L;
	
	@Id
	@Getter
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	
	@Getter
	private String qrCode;

	@Getter
	private Long consignmentId;
}
