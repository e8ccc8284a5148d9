/*
 * Lists files uploaded against trips, by task, by trip, by trip and file type, or by creation
 * time.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.model.tenant.TripUploadedFiles;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface TripUploadedFilesRepository extends CrudRepository<TripUploadedFiles, Long> {

  List<TripUploadedFiles> findByTaskId(Long taskId);

  List<TripUploadedFiles> findByTripId(Long tripId);

  /**
   * Between includes both endpoints, so files created exactly at startDate or endDate are
   * returned.
   */
  List<TripUploadedFiles> findByCreatedAtBetween(DateTime startDate, DateTime endDate);

  List<TripUploadedFiles> findByTripIdAndFileType(Long tripId, FileTypes fileType);
}
