/*
 * Reads TaskUser rows, which link a user to a task, and derives the OATaskAssignment tasks
 * assigned to a user.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.model.OATaskAssignment;
import com.dortavik.zoomsaas.common.model.TaskUser;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface TaskUserRepository extends CrudRepository<TaskUser, Long> {

  /**
   * The single status list is applied to both the TaskUser's own taskStatus and the task's status,
   * so a row is returned only when both values are in the list. Results are the linked tasks, not
   * TaskUser rows.
   */
  @Query("select T.task from TaskUser T where T.task.taskType=:taskType and T.userId=:userId and T.taskStatus in (:statuses) and T.task.status in (:statuses)")
  List<OATaskAssignment> findByTaskTypeAndUserIdAndStatusIn(@Param("taskType") TaskType taskType, @Param("userId") Long userId,
      @Param("statuses") List<TaskStatus> statusList);

  /**
   * Returns every user link for the task, in no set order.
   */
  List<TaskUser> findByTaskId(Long taskId);

  List<TaskUser> findByTaskIdIn(List<Long> taskIdList);
}
