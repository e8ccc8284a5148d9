/*
 * Reads status timeline rows for DEPS records through Spring Data derived queries, and both
 * queries skip rows whose isActive flag is false.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.model.DEPSRecordStatusTimeLine;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DEPSRecordStatusTimeLineMySqlRepository extends CrudRepository<DEPSRecordStatusTimeLine, Long> {

  List<DEPSRecordStatusTimeLine> findByDepsIdAndDepsStatusAndIsActiveTrue(Long depsId,
      DEPSStatus depsStatus);

  /**
   * The createdAt descending sort runs across all the given ids together, not within each depsId.
   */
  List<DEPSRecordStatusTimeLine> findByDepsIdInAndIsActiveTrueOrderByCreatedAtDesc(List<Long> depsIds);
}
