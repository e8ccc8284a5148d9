/*
 * Manages Task rows identified by trip id, trip type, location and task type, through
 * TaskRepository. Task creation and the DRS lookup take the location from LocationContextService's
 * session user location. Creation also records the session user from UserSessionContextService as
 * the assigner, so both paths need a session user to be available. Lookups take the first match
 * the repository returns. Closing sets the status to CLOSED and saves each task one at a time.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.BarcodeScanDTO;
import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Task;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TaskRepository;
import com.dortavik.zoomsaas.common.service.LocationContextService;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;
import com.dortavik.zoomsaas.common.service.http.TaskCommonService;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TaskCommonServiceImpl implements TaskCommonService {

  private static final Logger log = LoggerFactory.getLogger(TaskCommonServiceImpl.class);

  @Autowired
  private UserSessionContextService userSessionContextService;

  @Autowired
  private LocationContextService locationContextService;
  
  @Autowired
  private TaskRepository taskRepository;

  @Override
  public Task performTask(Long taskId, List<BarcodeScanDTO> barcodes) throws SessionUserException {
    return null;
  }

  @Override
  public boolean closeTaskIfCloseable(Long taskId) throws SessionUserException {
    return false;
  }

  @Override
  public Task getByTaskId(Long taskId) {
    Task task = taskRepository.findOne(taskId);
    // Missing ids throw ZoomException, whereas closeTask by id only logs and returns.
    if (task == null) {
      throw new ZoomException("task " + taskId + "not found.");
    }
    return task;
  }

  @Override
  public Task getTask(Long tripId, ZoomTripType tripType, TaskType taskType, Long locationId,
      TaskStatus taskStatus) {
    return taskRepository
        .findTop1ByTripIdAndTripTypeAndLocationIdAndTaskTypeAndStatus(tripId, tripType, locationId,
            taskType, taskStatus);
  }

  @Override
  public Task getTaskByDrsId(Long tripId, TaskType taskType) {
    // The trip type is fixed to DRS and the location comes from the session, and the status is not
    // filtered, unlike getTask.
    Location location = locationContextService.getSessionZoomUserLocation();
    return taskRepository.findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(tripId,
        ZoomTripType.DRS, location.getId(), taskType);
  }

  @Override
  public Task save(Task task) {
    return taskRepository.save(task);
  }

  @Override
  public Task createTask(User user, ZoomTripType tripType, Long tripId, TaskType taskType,
      String dockNumber) {

    Task task = new Task();
    User loggedInUser = null;
    Location location = null;
    // Both session values are read before anything is built. On failure the stack trace is printed
    // and the exception rethrown, so no task is saved.
    try {
      loggedInUser = userSessionContextService.getSessionUser();
      location = locationContextService.getSessionZoomUserLocation();
    } catch (SessionUserException e) {
      e.printStackTrace();
      throw e;
    }
    // A task already matching the trip, trip type, session location and task type is updated in
    // place, so this path does not create a second row for that combination.
    Task existingTask = taskRepository
        .findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(tripId, tripType, location.getId(),
            taskType);
    if (existingTask != null) {
      task = existingTask;
      task.setStatus(TaskStatus.OPEN);
    }
    DateTime current = new DateTime();
    // The assigner is the session user, while userId below is the user passed in, the one the task
    // is assigned to.
    task.setAssignedById(loggedInUser.getId());
    task.setAssignedAt(current);
    task.setLocationId(location.getId());
    // A new task and a reused task both end up OPEN, so reusing a CLOSED task reopens it.
    task.setStatus(TaskStatus.OPEN);
    task.setTaskType(taskType);
    task.setTripId(tripId);
    task.setTripType(tripType);
    task.setUserId(user.getId());
    task.setDockNumber(dockNumber);

    return taskRepository.save(task);
  }
  @Override
  public void closeTasksIfCloseable(Long tripId, ZoomTripType tripType, Long locationId) {
    // Arrays.asList wraps the single trip id so the list-based repository query can be reused.
    List<Task> tasks = taskRepository.findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(Arrays.asList(tripId), tripType, locationId);
    for (Task task : tasks) {
      try {
        closeTaskIfCloseable(task.getId());
      } catch (SessionUserException e) {
        e.printStackTrace();
      }
    }
  }
  
  @Override
  public void closeTask(Long taskId) {
    Task task = taskRepository.findOne(taskId);
    if (task == null) {
      // Logs and returns instead of throwing, so a caller closing a missing task carries on.
      log.error("[RCA] task with id {} not found in system", taskId);
      return;
    }
    task.setStatus(TaskStatus.CLOSED);
    taskRepository.save(task);  
  }

  @Override
  public void closeTasks(Long tripId, ZoomTripType tripType, Long locationId) {
    // Every task type for the trip, trip type and location is closed, with one save per task.
    List<Task> tasks = taskRepository.findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(Arrays.asList(tripId), tripType, locationId);
    for (Task task : tasks) {
      task.setStatus(TaskStatus.CLOSED);
      taskRepository.save(task);
    }
  }

  @Override
  public void closeTask(Long tripId, TaskType taskType, ZoomTripType tripType, Long locationId) {
    // Only the first matching task is closed, and nothing happens when there is no match.
    Task task = taskRepository.findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(tripId, tripType, locationId, taskType);
    if (task != null) {
      task.setStatus(TaskStatus.CLOSED);
      taskRepository.save(task);
    }
  }

}
