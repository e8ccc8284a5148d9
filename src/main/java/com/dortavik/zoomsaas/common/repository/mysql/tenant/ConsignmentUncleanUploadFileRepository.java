/*
 * Repository for unclean-remark records attached to consignment uploaded files. Lookups go by
 * consignment, by uploaded file, or by creation time. The native query walks from a cnote to the
 * consignment's newest uploaded file and then to its unclean record.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUncleanUploadFilesRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUncleanUploadFileRepository extends
    CrudRepository<ConsignmentUncleanUploadFilesRecord, Long> {

  List<ConsignmentUncleanUploadFilesRecord> findByConsignmentId(Long consignmentReferenceId);

  /**
   * The subquery picks the uploaded file with the highest id among the consignment's files with
   * this cnote, and the outer LIMIT 1 keeps one record for that file. It returns null when that
   * newest file has no unclean record.
   */
  @Query(
          nativeQuery = true,
          value = "SELECT CUN.* from consignment_unclean_uploaded_files_record CUN where CUN.consignment_upload_file_id = " +
                  "(select CUF.id from consignment_uploaded_files CUF " +
                  "JOIN consignment C on CUF.consignment_id = C.id " +
                  "where C.cnote = ?1 ORDER BY CUF.id DESC LIMIT 1) " +
                  "LIMIT 1"
  )
  ConsignmentUncleanUploadFilesRecord findLatestPODUncleanRemarkByCnote(String cnote);

  /**
   * Single-result finder: null when nothing matches, and an exception from Spring Data if several
   * records share the file id.
   */
  ConsignmentUncleanUploadFilesRecord findByConsignmentUploadFileId(Long ConsignmentUploadFileId);

  /**
   * Strictly later than time; a record created exactly at time is excluded.
   */
  List<ConsignmentUncleanUploadFilesRecord> findByCreatedAtGreaterThan(DateTime time);

}
