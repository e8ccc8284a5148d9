/*
 * Persists one row of trip_uploaded_files, tying a stored file's URL to the trip it belongs to and
 * optionally to a manifest and a task. Callers fill it through the setters and read it through the
 * getters. No setter validates anything, so the required and unique columns below are only checked
 * when the row is written.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/** The persistent class for the trip_uploaded_files database table. */
@Entity
@Table(name = "trip_uploaded_files")
public class TripUploadedFiles extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 7918909795499532877L;

  /**
   * The database assigns the value on insert, so it stays null until the entity has been
   * persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Stored as the enum constant's name, so renaming a FileTypes constant leaves existing rows
   * unreadable.
   */
  @Enumerated(EnumType.STRING)
  @Column(name = "file_type")
  private FileTypes fileType;

  @Column(name = "trip_id", nullable = false)
  private Long tripId;

  @Column(name = "manifest_id")
  private Long manifestId;

  @Column(name = "task_id")
  private Long taskId;

  /**
   * Required, and stored by constant name like fileType.
   */
  @Enumerated(EnumType.STRING)
  @Column(name = "task_type", nullable = false)
  private TaskType taskType;

  /**
   * Unique and required: two rows cannot share one URL, and a second save with the same URL fails
   * at insert time rather than in the setter.
   */
  @Column(name = "s3URL", unique = true, nullable = false)
  private String s3URL;

  /**
   * JPA needs this no-argument constructor to build instances when loading rows.
   */
  public TripUploadedFiles() {}

  public void setId(Long id) {
    this.id = id;
  }

  public void setFileType(FileTypes fileType) {
    this.fileType = fileType;
  }

  public void setTripId(Long tripId) {
    this.tripId = tripId;
  }

  public void setManifestId(Long manifestId) {
    this.manifestId = manifestId;
  }

  public void setTaskId(Long taskId) {
    this.taskId = taskId;
  }

  public void setTaskType(TaskType taskType) {
    this.taskType = taskType;
  }

  public void setS3URL(String s3url) {
    this.s3URL = s3url;
  }

  public Long getId() {
    return id;
  }

  public FileTypes getFileType() {
    return fileType;
  }

  public Long getTripId() {
    return tripId;
  }

  public Long getManifestId() {
    return manifestId;
  }

  public Long getTaskId() {
    return taskId;
  }

  public TaskType getTaskType() {
    return taskType;
  }

  public String getS3URL() {
    return s3URL;
  }
}
