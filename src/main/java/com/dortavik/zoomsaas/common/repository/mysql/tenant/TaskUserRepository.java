/*
 * Reads TaskUser assignments, either by task or through a JPQL query that returns the assigned
 * Task entities.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.model.tenant.Task;
import com.dortavik.zoomsaas.common.model.tenant.TaskUser;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface TaskUserRepository extends CrudRepository<TaskUser, Long> {
  /**
   * The same status list must match both the assignment's taskStatus and the task's own status.
   * With statuses [A], a task whose status is A but whose assignment is B is excluded, and a user
   * with two matching rows on one task gets that task twice.
   */
  @Query(
    value =
        "select T.task from TaskUser T where T.task.taskType=:taskType and T.userId=:userId and"
            + " T.taskStatus in (:statuses) and T.task.status in (:statuses)"
  )
  List<Task> findByTaskTypeAndUserIdAndStatusIn(
      @Param("taskType") TaskType taskType,
      @Param("userId") Long userId,
      @Param("statuses") List<TaskStatus> statuses);

  /**
   * This returns every user assignment of one task.
   */
  List<TaskUser> findByTaskId(Long taskId);

  List<TaskUser> findByTaskIdIn(List<Long> taskIds);
}
