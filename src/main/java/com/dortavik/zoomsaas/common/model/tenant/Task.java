/*
 * Maps a row of the task table: work on a trip at a location, typed by TaskType and tracked by
 * TaskStatus. It records the assigned user, who assigned it and when, a dock number, and a
 * scheduled start and end. Enums are stored by name, times go through the JodaDateTimeAsMillis
 * user type, and the class carries the Auditable marker naming the task table.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "task")
@Auditable(auditTableName = "task")
@Getter
@Setter
public class Task extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	@Column(name = "trip_id")
	private Long tripId;

	/**
	 * EnumType.STRING stores the constant name. Renaming a ZoomTripType, TaskType or TaskStatus
	 * constant leaves existing rows unreadable, while reordering the constants does not.
	 */
	@Column(name = "trip_type")
	@Enumerated(EnumType.STRING)
	private ZoomTripType tripType;

	@Column(name = "location_id")
	private Long locationId;

	@Column(name = "task_type")
	@Enumerated(EnumType.STRING)
	private TaskType taskType;

	@Column(name = "user_id")
	private Long userId;

	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	private TaskStatus status;

	@Column(name = "assigned_at")
	@Temporal(TemporalType.TIMESTAMP)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime assignedAt;

	@Column(name = "assigned_by_id")
	private Long assignedById;

	@Column(name = "dock_number")
	private String dockNumber;

	/**
	 * The field is scheduledTime but the column is scheduled_at, so JPQL and criteria queries must
	 * use the field name.
	 */
	@Column(name = "scheduled_at")
	@Temporal(TemporalType.TIMESTAMP)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime scheduledTime;
	
	@Column(name = "scheduled_end_time")
	@Temporal(TemporalType.TIMESTAMP)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	private DateTime scheduledEndTime;

}
