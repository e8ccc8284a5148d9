/*
 * Looks up active reopen-ticket links between DEPS records, either by the newer record's id or by
 * the original record's id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DEPSReopenTicketRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DEPSReopenTicketRecordMysqlRepository extends CrudRepository<DEPSReopenTicketRecord, Long> {

  /**
   * Returns a single row or null, and Spring Data throws if more than one active row matches.
   */
  DEPSReopenTicketRecord findByNewDEPSIdAndIsActiveTrue(Long newDepsId);

  List<DEPSReopenTicketRecord> findByDEPSIdAndIsActiveTrue(Long depsId);
}
