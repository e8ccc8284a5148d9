/*
 * Maps schedule_task_config rows holding a task's cron expression, last and next execution times,
 * and running and active flags stored as ints.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "schedule_task_config")
@Getter
@Setter
public class ScheduleTaskConfig extends GlobalAbstractEntity implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Not generated: the caller must assign taskId before persisting.
	 */
	@Id
	@Column(name = "task_id")
	private String				taskId;

	@Column(name = "cron_expression", nullable = false)
	protected String			cronExpression;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "last_executed_at", nullable = true)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime			lastExecutedAt			= null;

	/**
	 * New instances start with both isRunning and isActive at 1 until set otherwise.
	 */
	@Column(name = "is_running")
	protected int				isRunning				= 1;

	@Column(name = "is_active")
	protected int				isActive				= 1;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "next_execution_at", nullable = true)
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime			nextExecutionAt			= null;

	/**
	 * Joins id, cron and active flag with colons; for example taskId cleanup, cron 0 0 * * * ? and
	 * active 1 give cleanup:0 0 * * * ?:1.
	 */
	@Override
	public String toString() {
		return taskId + ":" + cronExpression + ":" + isActive;
	}
}
