/*
 * Maps rows of payment_collection_task_assignment, linking a consignment's payable amount to the
 * business partner or user assigned to collect it, the location, and who assigned it and when.
 * Partner and user are eager many-to-one associations, so loading an assignment also loads both.
 * The other links are plain id columns, and the class holds only getters and setters.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.PartnerType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "payment_collection_task_assignment")
public class PaymentCollectionTaskAssignment extends AbstractEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	@Column(name = "consignment_id")
	private Long consignmentId;

	@Column(name = "cnote")
	private String cnote;

	@Column(name = "actual_payable_amount")
	private Double actualPayableAmount;

	@Column(name = "partner_type")
	PartnerType partnerType;

	/**
	 * Fetched eagerly through the bp_Id column, so each loaded assignment also loads its
	 * BusinessPartner, or a null reference when the column is empty.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "bp_Id")
	BusinessPartner businessPartner;

	/**
	 * Also eager, through user_id, so loading many assignments can add a user lookup for each one.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "user_id")
	User user;

	@Column(name = "location_id")
	private Long locationId;

	/**
	 * Hibernate reads and writes the Joda DateTime through the named custom user type, so changing
	 * that type changes the stored format of every existing value.
	 */
	@Column(name = "assigned_at")
	@Temporal(TemporalType.TIMESTAMP)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime assignedAt;

	/**
	 * Only an id is stored for whoever made the assignment, unlike the assigned user, which is a
	 * mapped entity.
	 */
	@Column(name = "assigned_by_id")
	private Long assignedById;

	public Long getId() {
		return id;
	}

	public Long getConsignmentId() {
		return consignmentId;
	}

	public String getCnote() {
		return cnote;
	}

	public Double getActualPayableAmount() {
		return actualPayableAmount;
	}

	public PartnerType getPartnerType() {
		return partnerType;
	}

	public BusinessPartner getBusinessPartner() {
		return businessPartner;
	}

	public User getUser() {
		return user;
	}

	public Long getLocationId() {
		return locationId;
	}

	public DateTime getAssignedAt() {
		return assignedAt;
	}

	public Long getAssignedById() {
		return assignedById;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setConsignmentId(Long consignmentId) {
		this.consignmentId = consignmentId;
	}

	public void setCnote(String cnote) {
		this.cnote = cnote;
	}

	public void setActualPayableAmount(Double actualPayableAmount) {
		this.actualPayableAmount = actualPayableAmount;
	}

	public void setPartnerType(PartnerType partnerType) {
		this.partnerType = partnerType;
	}

	public void setBusinessPartner(BusinessPartner businessPartner) {
		this.businessPartner = businessPartner;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setAssignedAt(DateTime assignedAt) {
		this.assignedAt = assignedAt;
	}

	public void setAssignedById(Long assignedById) {
		this.assignedById = assignedById;
	}

}
