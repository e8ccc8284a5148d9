/*
 * JPA entity for one row of schedule_task_config, holding a task's string key, its cron expression
 * text, the last and next execution timestamps and three integer flags. Callers read and change it
 * only through plain getters and setters. Nothing in this class parses the cron string or keeps
 * the two timestamps consistent with it, so whoever updates a row must keep them in step.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "schedule_task_config")
public class ScheduleTaskConfig extends AbstractEntity implements Serializable {
  /**
   * A fixed serialVersionUID lets serialized instances stay readable only while this value is
   * unchanged; changing it makes previously serialized objects fail to deserialize.
   */
  private static final long serialVersionUID = 1L;
  @Id
  @Column(name = "task_id")
  private String taskId;
  /**
   * The expression is declared non-null at column level, so a config saved without one is rejected
   * by the schema rather than by this class.
   */
  @Column(nullable = false, name = "cron_expression")
  protected String cronExpression;
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "last_executed_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime lastExecutedAt = null;
  /**
   * The flags are ints rather than booleans, and these initial values (0 here, 1 for isRunning and
   * isActive) are what a newly constructed object persists unless a setter changes them.
   */
  @Column(name = "run_on_api_server")
  protected int runOnApiServer = 0;
  @Column(name = "is_running")
  protected int isRunning = 1;
  @Column(name = "is_active")
  protected int isActive = 1;
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "next_execution_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime nextExecutionAt = null;

  /**
   * Joins taskId, cronExpression and isActive with colons, e.g. "cleanup", "0 0 * * * ?" and 1
   * give "cleanup:0 0 * * * ?:1", and null fields print as "null".
   */
  @Override
  public String toString() {
    return taskId + ":" + cronExpression + ":" + isActive;
  }

  public String getTaskId() {
    return taskId;
  }

  public String getCronExpression() {
    return cronExpression;
  }

  public DateTime getLastExecutedAt() {
    return lastExecutedAt;
  }

  public int getRunOnApiServer() {
    return runOnApiServer;
  }

  public int getIsRunning() {
    return isRunning;
  }

  public int getIsActive() {
    return isActive;
  }

  public DateTime getNextExecutionAt() {
    return nextExecutionAt;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public void setCronExpression(String cronExpression) {
    this.cronExpression = cronExpression;
  }

  public void setLastExecutedAt(DateTime lastExecutedAt) {
    this.lastExecutedAt = lastExecutedAt;
  }

  public void setRunOnApiServer(int runOnApiServer) {
    this.runOnApiServer = runOnApiServer;
  }

  public void setIsRunning(int isRunning) {
    this.isRunning = isRunning;
  }

  public void setIsActive(int isActive) {
    this.isActive = isActive;
  }

  public void setNextExecutionAt(DateTime nextExecutionAt) {
    this.nextExecutionAt = nextExecutionAt;
  }
}
