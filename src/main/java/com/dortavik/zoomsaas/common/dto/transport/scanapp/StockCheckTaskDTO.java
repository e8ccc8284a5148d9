/*
 * Mutable bean for one stock-check task: an id, Joda-Time timestamps for creation, the scheduled
 * window and assignment, a task status, a list of auditor ids and a list of per-user scan
 * summaries held in the nested StockCheckScanDTO. Fields are set and read through plain accessors,
 * with no checks between them.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import com.dortavik.zoomsaas.common.enums.TaskStatus;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class StockCheckTaskDTO {

  private Long id;

  /**
   * Starts as an empty ArrayList so a new task can take scan entries without a null check;
   * setScanDetails can replace it, including with null.
   */
  private List<StockCheckScanDTO> scanDetails = new ArrayList<>();

  private DateTime createdAt;

  private DateTime scheduledTime;

  /**
   * Nothing here checks that scheduledEndTime falls after scheduledTime.
   */
  private DateTime scheduledEndTime;

  private DateTime taskAssignmentTime;

  private TaskStatus status;

  /**
   * Starts empty like scanDetails; duplicate ids are allowed since it is a List.
   */
  private List<Long> auditors = new ArrayList<>();

  public void setId(Long id) {
    this.id = id;
  }

  public void setScanDetails(List<StockCheckScanDTO> scanDetails) {
    this.scanDetails = scanDetails;
  }

  public void setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public void setScheduledTime(DateTime scheduledTime) {
    this.scheduledTime = scheduledTime;
  }

  public void setScheduledEndTime(DateTime scheduledEndTime) {
    this.scheduledEndTime = scheduledEndTime;
  }

  public void setTaskAssignmentTime(DateTime taskAssignmentTime) {
    this.taskAssignmentTime = taskAssignmentTime;
  }

  public void setStatus(TaskStatus status) {
    this.status = status;
  }

  public void setAuditors(List<Long> auditors) {
    this.auditors = auditors;
  }

  public Long getId() {
    return id;
  }

  public List<StockCheckScanDTO> getScanDetails() {
    return scanDetails;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }

  public DateTime getScheduledTime() {
    return scheduledTime;
  }

  public DateTime getScheduledEndTime() {
    return scheduledEndTime;
  }

  public DateTime getTaskAssignmentTime() {
    return taskAssignmentTime;
  }

  public TaskStatus getStatus() {
    return status;
  }

  public List<Long> getAuditors() {
    return auditors;
  }

  /**
   * Per-user entry holding a user id, a boxes-scanned count and that user's own status, kept
   * separate from the task-level status.
   */
  public static class StockCheckScanDTO {

    private Long userId;

    /**
     * Defaults to 0 rather than null, so a new entry reads as zero boxes scanned until set.
     */
    private Integer boxesScanned = 0;

    private TaskStatus status;

    public Long getUserId() {
      return userId;
    }

    public Integer getBoxesScanned() {
      return boxesScanned;
    }

    public TaskStatus getStatus() {
      return status;
    }

    public void setUserId(Long userId) {
      this.userId = userId;
    }

    public void setBoxesScanned(Integer boxesScanned) {
      this.boxesScanned = boxesScanned;
    }

    public void setStatus(TaskStatus status) {
      this.status = status;
    }
  }
}
