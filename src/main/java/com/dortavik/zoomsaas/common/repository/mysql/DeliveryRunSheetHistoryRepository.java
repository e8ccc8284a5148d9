/*
 * Reads run sheet history entries either by sheet id, optionally narrowed to a set of statuses, or
 * by statuses created after a given time.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.model.DeliveryRunSheetHistory;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface DeliveryRunSheetHistoryRepository extends CrudRepository<DeliveryRunSheetHistory, Long> {

  List<DeliveryRunSheetHistory> findByDeliveryRunSheetIdAndStatusIn(Long id, List<DeliveryRunSheetStatus> statuses);

  List<DeliveryRunSheetHistory> findByDeliveryRunSheetId(Long id);

  /**
   * The time bound is exclusive, so an entry created exactly at timeRange is not returned.
   */
  List<DeliveryRunSheetHistory> findByStatusInAndCreatedAtGreaterThan(
      List<DeliveryRunSheetStatus> statuses, DateTime timeRange
  );

}
