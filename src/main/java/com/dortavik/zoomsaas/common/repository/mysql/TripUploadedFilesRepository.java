/*
 * Finds files uploaded against trips by task id, by trip id, by trip and file type, or by creation
 * time window.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.model.TripUploadedFiles;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface TripUploadedFilesRepository extends CrudRepository<TripUploadedFiles, Long> {

	List<TripUploadedFiles> findByTaskId(Long taskId);

	List<TripUploadedFiles> findByTripId(Long tripId);

	/**
	 * Spring Data's Between includes both endpoints, so a file created exactly at either bound is
	 * returned.
	 */
	List<TripUploadedFiles> findByCreatedAtBetween(DateTime dateTimeStart, DateTime dateTimeEnd);

	List<TripUploadedFiles> findByTripIdAndFileType(Long tripId, FileTypes fileType);
}
