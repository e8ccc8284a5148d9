/*
 * Declares the task lifecycle on trips: creating a task for a user, trip type, trip id and task
 * type with remarks, performing it against barcode scans, finding it, and closing it. Lookups go
 * by task id, by DRS id, or by trip, type, entity and status. Closing comes in unconditional and
 * closeable-only forms, each either by task id or scoped to a trip, trip type and entity.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.BarcodeScanDTO;
import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.Task;

import java.util.List;

public interface TaskCommonService {
  Task createTask(
      User user,
      ZoomTripType tripType,
      Long tripId,
      TaskType taskType,
      String remarks);

  Task performTask(
      Long taskId,
      List<BarcodeScanDTO> barcodeScans) throws SessionUserException;

  Task getByTaskId(Long taskId);

  Task getTask(Long tripId, ZoomTripType tripType, TaskType taskType, Long entityId, TaskStatus status);

  Task getTaskByDrsId(Long drsId, TaskType taskType);

  void closeTask(Long taskId);

  void closeTasks(Long tripId, ZoomTripType tripType, Long entityId);

  /**
   * This overload identifies the task by its trip, type, trip type and entity rather than its id.
   */
  void closeTask(Long tripId, TaskType taskType, ZoomTripType tripType, Long entityId);

  /**
   * The boolean result tells the caller whether the task was closed; the trip-scoped variant below
   * returns nothing and declares no checked exception.
   */
  boolean closeTaskIfCloseable(Long taskId) throws SessionUserException;

  void closeTasksIfCloseable(Long tripId, ZoomTripType tripType, Long entityId);

  Task save(Task task);
}
