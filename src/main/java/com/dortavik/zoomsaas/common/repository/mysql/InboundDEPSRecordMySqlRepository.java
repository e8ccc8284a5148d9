/*
 * Fetches inbound DEPS records by id list or by DEPS id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.InboundDEPSRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface InboundDEPSRecordMySqlRepository extends CrudRepository<InboundDEPSRecord, Long> {

  /**
   * Considers only active rows, so an inactive record for the same DEPS id is ignored.
   */
  InboundDEPSRecord findByDepsIdAndIsActiveTrue(Long depsId);

  List<InboundDEPSRecord> findByIdIn(List<Long> ids);

  List<InboundDEPSRecord> findByDepsIdIn(List<Long> depsIds);

  /**
   * Unlike the active-only lookup, this one also sees inactive rows, so it throws when a DEPS id
   * has more than one row.
   */
  InboundDEPSRecord findByDepsId(Long depsId);

}
