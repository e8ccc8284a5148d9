/*
 * Stores and looks up files uploaded against consignments, by consignment, file type, storage URL
 * or id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.model.ConsignmentUploadedFiles;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUploadedFilesRepository
    extends CrudRepository<ConsignmentUploadedFiles, Long> {

  List<ConsignmentUploadedFiles> findByConsignmentId(Long id);

  /**
   * Returns a single entity, so more than one row with the same S3URL makes Spring Data throw.
   */
  ConsignmentUploadedFiles findByS3URL(String S3URL);

  List<ConsignmentUploadedFiles> findByFileTypesAndConsignmentId(FileTypes fileTypes, Long id);

  /**
   * Results are sorted by id ascending across all the given consignments.
   */
  List<ConsignmentUploadedFiles> findByFileTypesAndConsignmentIdInOrderByIdAsc(FileTypes fileTypes,
      List<Long> ids);

  List<ConsignmentUploadedFiles> findByIdIn(List<Long> ids);
}
