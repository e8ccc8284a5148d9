/*
 * Maps one stock check entry to a row of stock_check, recording a box by its id and barcode, its
 * consignment by id and cnote, and the task, location, status and check type. Every field is a
 * plain column with no mapped association, so the class loads nothing else and checks nothing
 * about the ids it holds. Callers set and read fields through the accessors, and the database
 * assigns the key.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.StockCheckStatus;
import com.dortavik.zoomsaas.common.enums.StockCheckType;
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
@Table(name = "stock_check")
public class StockCheck extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled by the database on insert, so it is null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;
	
	/**
	 * boxId and barCode are stored side by side with nothing that keeps them consistent; the same
	 * holds for consignmentId and cnote below.
	 */
	@Column(name = "box_id")
	private Long boxId;
		
	@Column(name = "bar_code")
	private String barCode;
	
	@Column(name = "consignment_id")
	private Long consignmentId;
	
	@Column(name = "cnote")
	private String cnote;
	
	/**
	 * The task the check belongs to, kept as a raw id.
	 */
	@Column(name = "task_id")
	private Long taskId;
	
	/**
	 * Stored as the StockCheckStatus constant's name, so renaming a constant leaves old rows that
	 * no longer map.
	 */
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private StockCheckStatus status;
	
	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Stored by name as well, with the same rule about renaming constants.
	 */
	@Column(name = "check_type")
	@Enumerated(EnumType.STRING)
	private StockCheckType checkType;

	public Long getId() {
		return id;
	}

	public Long getBoxId() {
		return boxId;
	}

	public String getBarCode() {
		return barCode;
	}

	public Long getConsignmentId() {
		return consignmentId;
	}

	public String getCnote() {
		return cnote;
	}

	public Long getTaskId() {
		return taskId;
	}

	public StockCheckStatus getStatus() {
		return status;
	}

	public Long getLocationId() {
		return locationId;
	}

	public StockCheckType getCheckType() {
		return checkType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setBoxId(Long boxId) {
		this.boxId = boxId;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setConsignmentId(Long consignmentId) {
		this.consignmentId = consignmentId;
	}

	public void setCnote(String cnote) {
		this.cnote = cnote;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public void setStatus(StockCheckStatus status) {
		this.status = status;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setCheckType(StockCheckType checkType) {
		this.checkType = checkType;
	}

}
