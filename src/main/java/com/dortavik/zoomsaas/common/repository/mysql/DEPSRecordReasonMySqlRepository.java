/*
 * Reads the active reasons recorded for one outbound DEPS record, matched on outboundDepsId.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DEPSRecordReason;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DEPSRecordReasonMySqlRepository extends CrudRepository<DEPSRecordReason, Long> {
  List<DEPSRecordReason> findByOutboundDepsIdAndIsActiveTrue(Long outboundDepsId);
}
