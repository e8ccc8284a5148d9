/*
 * CRUD repository for files uploaded against consignments. It looks up files by consignment, by
 * storage URL, by file type or by id. Two finders fix the sort by id so callers can take the
 * oldest or newest upload first.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUploadedFiles;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUploadedFilesRepository extends CrudRepository<ConsignmentUploadedFiles, Long> {

    List<ConsignmentUploadedFiles> findByConsignmentId(Long consignmentId);

    List<ConsignmentUploadedFiles> findByConsignmentIdIn(List<Long> consignmentIds);

    /**
     * Returns a single file or null; Spring Data throws if the URL matches more than one row.
     */
    ConsignmentUploadedFiles findByS3URL(String s3URL);

    List<ConsignmentUploadedFiles> findByFileTypesAndConsignmentId(FileTypes expenditureProofType, Long consignmentRefernceId);

    /**
     * Ascending id order puts each consignment's earliest upload of this type first.
     */
    List<ConsignmentUploadedFiles> findByFileTypesAndConsignmentIdInOrderByIdAsc(FileTypes podConfirmationType, List<Long> consignmentIds);

    /**
     * Descending id order puts the newest upload of this type at index 0.
     */
    List<ConsignmentUploadedFiles> findByFileTypesAndConsignmentIdOrderByIdDesc(FileTypes file, Long consignmentReferenceId);

    List<ConsignmentUploadedFiles> findByIdIn(List<Long> uncleanFileIds);
}
