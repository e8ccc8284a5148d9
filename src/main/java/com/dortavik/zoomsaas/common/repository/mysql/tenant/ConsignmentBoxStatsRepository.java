/*
 * Reads the per-consignment box counts of a task and totals them.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentBoxStats;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ConsignmentBoxStatsRepository extends CrudRepository<ConsignmentBoxStats, Long> {

  List<ConsignmentBoxStats> findByTaskIdAndConsignmentIdIn(Long taskId, Set<Long> consignmentIds);

  /**
   * SUM yields null, not zero, when the task has no rows; for two rows with 3 and 5 boxes it
   * returns 8.
   */
  @Query("SELECT sum(cbs.boxCount) FROM ConsignmentBoxStats cbs WHERE cbs.taskId = :taskId")
  Integer getTotalBoxesInTask(@Param("taskId") Long taskId);

}
