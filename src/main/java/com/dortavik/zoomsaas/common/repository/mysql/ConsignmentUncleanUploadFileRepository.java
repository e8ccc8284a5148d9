/*
 * Reads unclean-remark records tied to consignment file uploads, by consignment, upload file,
 * creation time or a consignment's cnote.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ConsignmentUncleanUploadFilesRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUncleanUploadFileRepository extends CrudRepository<ConsignmentUncleanUploadFilesRecord, Long> {

  List<ConsignmentUncleanUploadFilesRecord> findByConsignmentId(Long consignmentId);

  /**
   * The subquery takes the uploaded file with the highest id, of any file type, among the files of
   * the consignment with that cnote. The outer query returns one unclean record of that file. If
   * the newest file has no unclean record, the result is null even when older files have one.
   */
  @Query(nativeQuery = true, value = "SELECT CUN.* from consignment_unclean_uploaded_files_record CUN"
          + " where CUN.consignment_upload_file_id = "
          + "(select CUF.id from consignment_uploaded_files CUF "
          + "JOIN consignment C on CUF.consignment_id = C.id "
          + "where C.cnote = ?1 ORDER BY CUF.id DESC LIMIT 1) LIMIT 1")
  ConsignmentUncleanUploadFilesRecord findLatestPODUncleanRemarkByCnote(String cnote);

  ConsignmentUncleanUploadFilesRecord findByConsignmentUploadFileId(Long consignmentUploadFileId);

  List<ConsignmentUncleanUploadFilesRecord> findByCreatedAtGreaterThan(DateTime createdAt);

}
