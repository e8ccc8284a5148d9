/*
 * Spring Data repository for files uploaded against cashbook deposits; it fetches the files for a
 * list of deposit ids in one query.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookDepositUploadedFiles;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CashbookDepositUploadedFilesRepository extends CrudRepository<CashbookDepositUploadedFiles, Long> {
  List<CashbookDepositUploadedFiles> findByCashbookDepositIdIn(final List<Long> cashbookDepositId);
}
