/*
 * Records one uploaded file against a trip, with optional manifest and task ids, the file type,
 * the task type and the file's s3URL. The class only stores and returns these values through plain
 * setters and getters, with no checks of its own.
 */
package com.dortavik.zoomsaas.common.model;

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

@Table(name = "trip_uploaded_files")
@Entity
public class TripUploadedFiles extends AbstractEntity implements Serializable {
	
	private static final long serialVersionUID = 7918909795499532877L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	
	/**
	 * Both enums are stored by constant name, so renaming a FileTypes or TaskType constant breaks
	 * the mapping of rows already saved.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "file_type")
	private FileTypes fileType;
	
	/**
	 * tripId, taskType and s3URL are declared non-null in the mapping, while manifestId and taskId
	 * may be left null.
	 */
	@Column(name = "trip_id", nullable = false)
	private Long tripId;
	
	@Column(name = "manifest_id")
	private Long manifestId;

	@Column(name = "task_id")
	private Long taskId;
	
	@Enumerated(EnumType.STRING)
	@Column(name = "task_type", nullable = false)
	private TaskType taskType;
	
	/**
	 * Declared unique, so the same URL cannot be recorded for a second row.
	 */
	@Column(name = "s3URL", unique = true, nullable = false)
	private String s3URL;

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

	public void setS3URL(String s3URL) {
		this.s3URL = s3URL;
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
