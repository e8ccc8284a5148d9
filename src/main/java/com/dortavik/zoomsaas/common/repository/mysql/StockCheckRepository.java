/*
 * Reads StockCheck rows by task id or task id list, optionally narrowed by box ids, consignment
 * ids or status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.StockCheckStatus;
import com.dortavik.zoomsaas.common.model.StockCheck;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface StockCheckRepository extends CrudRepository<StockCheck, Long> {
  List<StockCheck> findByTaskId(Long taskId);

  /**
   * Returns the rows for this task whose box id is in the list.
   */
  List<StockCheck> findByTaskIdAndBoxIdIn(Long taskId, List<Long> boxIds);

  List<StockCheck> findByTaskIdIn(List<Long> taskIds);

  List<StockCheck> findByTaskIdInAndStatus(List<Long> taskIds, StockCheckStatus status);

  List<StockCheck> findByTaskIdAndConsignmentIdIn(Long taskId, List<Long> consignmentIds);
}
