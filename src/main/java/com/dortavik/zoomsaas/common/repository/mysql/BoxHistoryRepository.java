/*
 * Spring Data repository for BoxHistory records, read by box, barcode, consignment and status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.BoxStatus;
import com.dortavik.zoomsaas.common.model.BoxHistory;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface BoxHistoryRepository extends CrudRepository<BoxHistory, Long> {

  List<BoxHistory> findByBoxIdOrderByCreatedAt(final Long boxId);

  List<BoxHistory> findByBarCode(String barCode);

  List<BoxHistory> findByBarCodeOrderByCreatedAt(String barCode);

  List<BoxHistory> findByBoxIdIn(List<Long> boxIds);

  /**
   * This is native SQL, so the status is compared with the stored column text and must be passed
   * in that string form. The enum list variant below compares enums instead.
   */
  @Query(value = "SELECT * FROM box_history WHERE consignment_id = ?1 AND status = ?2", nativeQuery = true)
  List<BoxHistory> findByConsignmentIdAndStatus(Long consignmentId, String status);

  List<BoxHistory> findByConsignmentIdAndStatusIn(Long consignmentId, List<BoxStatus> statuses);

  /**
   * Returns the newest row by id for the barcode whose created_at is below the given value. The
   * time window comes entirely from the value the caller passes.
   */
  @Query(value = "SELECT * FROM box_history WHERE bar_code = ?1 and created_at < ?2 order by id desc limit 1", nativeQuery = true)
  BoxHistory getLastScannedBoxHistoryBefore5minsDuration(String barCode, Long currentTime);
}
