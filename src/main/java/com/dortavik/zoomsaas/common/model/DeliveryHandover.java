/*
 * Maps one row of delivery_handover: a handover between two locations with an assigned user, a
 * delivery franchise, a status, weight and volume limits, and scheduled and loading times held as
 * plain numbers.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DeliveryHandoverStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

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
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "delivery_handover")
@Auditable(auditTableName = "delivery_handover")
public class DeliveryHandover extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	@Column(name = "from_location_id")
	private Long fromLocationId;

	@Column(name = "to_location_id")
	private Long toLocationId;

	@Column(name = "assigned_user_id")
	private Long assignedUserId;

	/**
	 * Many handovers can point at one franchise through df_id, and the eager fetch loads that
	 * franchise with every handover.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "df_id")
	private DeliveryFranchise deliveryFranchise;

	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private DeliveryHandoverStatus status;

	/**
	 * The limits are nullable Double wrappers, so an unset limit reads as null rather than zero.
	 */
	@Column(name = "max_weight")
	private Double maxWeight;

	@Column(name = "max_volume")
	private Double maxVolume;

	/**
	 * All four times are raw Long columns with no conversion type attached, unlike the DateTime
	 * columns on the run sheet.
	 */
	@Column(name = "scheduled_closing_time")
	private Long scheduledClosingTime;

	@Column(name = "scheduled_start_time")
	private Long scheduledStartTime;

	@Column(name = "loading_end_time")
	private Long loadingEndTime;

	@Column(name = "loading_start_time")
	private Long loadingStartTime;

}
