/*
 * Reads stock check rows for one or more tasks, optionally narrowed by box, consignment or
 * StockCheckStatus.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.StockCheckStatus;
import com.dortavik.zoomsaas.common.model.tenant.StockCheck;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface StockCheckRepository extends CrudRepository<StockCheck, Long> {

  List<StockCheck> findByTaskId(Long taskId);

  /**
   * This returns the checks of one task limited to the given box ids.
   */
  List<StockCheck> findByTaskIdAndBoxIdIn(Long taskId, List<Long> boxIds);

  List<StockCheck> findByTaskIdIn(List<Long> taskId);

  List<StockCheck> findByTaskIdInAndStatus(List<Long> taskIds, StockCheckStatus status);

  /**
   * This is the consignment-based counterpart of the box filter above.
   */
  List<StockCheck> findByTaskIdAndConsignmentIdIn(Long taskId, List<Long> consignmentIds);

}
