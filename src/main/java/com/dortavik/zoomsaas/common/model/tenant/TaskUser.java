/*
 * Maps a task_user row that links a task, held as an entity, to a user held by plain id, with that
 * user's status on the task stored by constant name. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A user assigned to a task, with that user's own status on the task.
 */
@Entity
@Getter
@Setter
@Table(name = "task_user")
public class TaskUser extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * No cascade, so the Task must already be persisted before this row is saved. By the JPA default
   * it loads eagerly with each TaskUser.
   */
  @ManyToOne
  @JoinColumn(name = "task_id")
  private Task task;

  /**
   * A plain id, so one task can have several TaskUser rows, even for the same user, as far as this
   * mapping goes.
   */
  @Column(name = "user_id")
  private Long userId;

  /**
   * Stored as the constant's name, so renaming a TaskStatus constant leaves old rows unloadable.
   */
  @Column(name = "task_status")
  @Enumerated(EnumType.STRING)
  private TaskStatus taskStatus;
}
