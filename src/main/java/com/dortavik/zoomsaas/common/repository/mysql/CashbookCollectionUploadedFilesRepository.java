/*
 * Spring Data repository for files uploaded against cashbook collections; its query fetches the
 * files for many collection ids in one call.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookCollectionUploadedFiles;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CashbookCollectionUploadedFilesRepository extends CrudRepository<CashbookCollectionUploadedFiles, Long> {
  List<CashbookCollectionUploadedFiles> findByCashbookCollectionIdIn(final List<Long> cashbookCollectionId);
}
