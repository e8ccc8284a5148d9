/*
 * Lists the outbound DEPS RCA records for one DEPS id and skips rows whose isActive flag is false.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.OutboundDEPSRCARecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface OutboundDEPSRCARecordMySqlRepository extends CrudRepository<OutboundDEPSRCARecord, Long> {

  List<OutboundDEPSRCARecord> findByDepsIdAndIsActiveTrue(Long depsId);

}
