/*
 * Maps schedule_task_history rows, each with a generated id, a task id string, start and finish
 * times and an int exception flag; the task id is a plain column with no JPA relation to
 * ScheduleTaskConfig.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "schedule_task_history")
@Getter
@Setter
public class ScheduleTaskHistory extends GlobalAbstractEntity implements Serializable {

	private static final long	serialVersionUID	= 1L;

	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long						id;

	@Column(name = "task_id")
	String						taskId;

	/**
	 * Both time columns are declared not null while the fields start null, so both must be set
	 * before the row is written.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "started_at", nullable = false)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime			startedAt				= null;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "finished_at", nullable = false)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime			finishedAt				= null;

	/**
	 * Defaults to 0 for new instances.
	 */
	@Column(name = "exception_occured")
	protected int				exception				= 0;

}
