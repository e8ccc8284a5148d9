/*
 * Repository for DeliveryRunSheetHistory rows. It looks up entries for one run sheet, optionally
 * narrowed by status, or entries in given statuses created after a time.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheetHistory;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface DeliveryRunSheetHistoryRepository
    extends CrudRepository<DeliveryRunSheetHistory, Long> {

  List<DeliveryRunSheetHistory> findByDeliveryRunSheetIdAndStatusIn(
      Long deliveryRunSheetId, List<DeliveryRunSheetStatus> statusList
  );

  List<DeliveryRunSheetHistory> findByDeliveryRunSheetId(Long deliveryRunSheetId);

  /**
   * The comparison is strictly greater than createdAt, even though the parameter is named
   * updatedAt.
   */
  List<DeliveryRunSheetHistory> findByStatusInAndCreatedAtGreaterThan(List<DeliveryRunSheetStatus> statuses, DateTime updatedAt);

}
