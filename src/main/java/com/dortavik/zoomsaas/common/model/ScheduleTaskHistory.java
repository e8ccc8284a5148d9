/*
 * JPA entity for schedule_task_history, with one row per recorded task run: the task's string key,
 * the start and finish timestamps, and an integer flag stored in column exception_occured. The id
 * is generated by the database on insert. Because taskId is a plain string column and not a
 * relation, the mapping does not tie it to any ScheduleTaskConfig row.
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
@Table(name = "schedule_task_history")
public class ScheduleTaskHistory extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * With IDENTITY generation the id stays null on a new object until the insert runs, so getId on
   * an unsaved history returns null.
   */
  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;
  @Column(name = "task_id")
  String taskId;
  /**
   * Both timestamp columns are non-null, but the fields start as null, so setStartedAt and
   * setFinishedAt must both be called before persisting or the insert is rejected.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "started_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime startedAt = null;
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "finished_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime finishedAt = null;
  /**
   * The field name differs from the column, so JPQL queries use "exception" while SQL uses
   * exception_occured; it defaults to 0 on a new object.
   */
  @Column(name = "exception_occured")
  protected int exception = 0;

  public Long getId() {
    return id;
  }

  public String getTaskId() {
    return taskId;
  }

  public DateTime getStartedAt() {
    return startedAt;
  }

  public DateTime getFinishedAt() {
    return finishedAt;
  }

  public int getException() {
    return exception;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public void setStartedAt(DateTime startedAt) {
    this.startedAt = startedAt;
  }

  public void setFinishedAt(DateTime finishedAt) {
    this.finishedAt = finishedAt;
  }

  public void setException(int exception) {
    this.exception = exception;
  }
}
