/*
 * Finds tasks for users, trips and locations by type and status; queries are derived from method
 * names, and the Top1 methods return one task or null.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.Task;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface TaskRepository extends CrudRepository<Task, Long> {

  List<Task> findByUserIdAndTaskTypeInAndStatusInOrderByIdDesc(Long rrUserId, List<TaskType> taskTypes, List<TaskStatus> taskStatuses);

  /**
   * There is no OrderBy, so when several tasks match, which one comes back is left to the
   * database.
   */
  Task findTop1ByUserIdAndTripIdAndTripTypeAndTaskType(
      Long userId,
      Long tripId,
      ZoomTripType tripType,
      TaskType taskType
  );

  Task findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(
      Long tripId,
      ZoomTripType tripType,
      Long locationId,
      TaskType taskType
  );

  List<Task> findByTripTypeAndTaskTypeAndStatusIn(
      ZoomTripType tripType,
      TaskType taskType,
      List<TaskStatus> taskStatuses
  );

  List<Task> findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(List<Long> tripId, ZoomTripType tripType, Long
      locationId);

  List<Task> findByTripIdAndTripType(Long tripId, ZoomTripType tripType);

  List<Task> findByTripIdInAndTripType(List<Long> tripIds, ZoomTripType tripType);

  /**
   * Orders by id descending before taking one, so it returns the matching task with the highest
   * id.
   */
  Task findTop1ByTaskTypeAndLocationIdAndStatusInOrderByIdDesc(
      TaskType taskType,
      Long locationId,
      List<TaskStatus> taskStatuses
  );

  /**
   * createdAt is a strict lower bound, and results are sorted by scheduled time ascending.
   */
  List<Task> findByTaskTypeInAndLocationIdAndCreatedAtGreaterThanOrderByScheduledTime(
      List<TaskType> taskType,
      Long locationId,
      DateTime
          createdAt
  );

  List<Task> findByTaskTypeAndCreatedAtGreaterThan(TaskType taskType, DateTime createdAt);

  List<Task> findByIdIn(List<Long> taskIds);

  /**
   * Like the four-key lookup above but narrowed to one status; it is also unordered and returns
   * null when nothing matches.
   */
  Task findTop1ByTripIdAndTripTypeAndLocationIdAndTaskTypeAndStatus(Long tripId,ZoomTripType tripType,
                                                                    Long locationId,TaskType taskType,TaskStatus status);
}
