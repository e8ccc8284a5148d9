/*
 * Persists one record per failed delivery attempt in the undelivered_consignments table. Each
 * record carries the consignment id and cnote, the old and new DRS ids, a reason and sub-reason,
 * the contact name and number, free-text comments and a proposed delivery time. Apart from plain
 * getters and setters, the only behaviour is compareTo, which orders records by the createdAt
 * value inherited from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "undelivered_consignments")
public class UndeliveredConsignment extends AbstractEntity implements Serializable, Comparable<UndeliveredConsignment> {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	@Column(name = "old_drs_id")
	Long oldDrsId;

	@Column(name = "new_drs_id")
	Long newDrsId;

	@Column(name = "consignment_id")
	Long consignmentId;

	@Column(name = "cnote")
	String cnote;

	@Column(name = "reason")
	String reason;

	@Column(name = "sub_reason")
	String subReason;

	@Column(name = "person_name")
	String personName;

	@Column(name = "person_number")
	String personNumber;

	@Column(name = "comments")
	String comments;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "proposed_delivery_date_time")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	DateTime proposedDeliveryDateTime;

	@Override
	public int compareTo(UndeliveredConsignment o) {
		// Sorts ascending by creation time, so in a sorted list the earliest-created record comes
		// first. For example, createdAt at 1000 ms against 2000 ms returns -1. Long.compare avoids
		// the overflow a plain subtraction of millis could hit. If either createdAt is null, the
		// call throws NullPointerException.
		return Long.compare(this.createdAt.getMillis(), o.createdAt.getMillis());
	}

	public Long getId() {
		return id;
	}

	public Long getOldDrsId() {
		return oldDrsId;
	}

	public Long getNewDrsId() {
		return newDrsId;
	}

	public Long getConsignmentId() {
		return consignmentId;
	}

	public String getCnote() {
		return cnote;
	}

	public String getReason() {
		return reason;
	}

	public String getSubReason() {
		return subReason;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonNumber() {
		return personNumber;
	}

	public String getComments() {
		return comments;
	}

	public DateTime getProposedDeliveryDateTime() {
		return proposedDeliveryDateTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOldDrsId(Long oldDrsId) {
		this.oldDrsId = oldDrsId;
	}

	public void setNewDrsId(Long newDrsId) {
		this.newDrsId = newDrsId;
	}

	public void setConsignmentId(Long consignmentId) {
		this.consignmentId = consignmentId;
	}

	public void setCnote(String cnote) {
		this.cnote = cnote;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setSubReason(String subReason) {
		this.subReason = subReason;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonNumber(String personNumber) {
		this.personNumber = personNumber;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setProposedDeliveryDateTime(DateTime proposedDeliveryDateTime) {
		this.proposedDeliveryDateTime = proposedDeliveryDateTime;
	}
}
