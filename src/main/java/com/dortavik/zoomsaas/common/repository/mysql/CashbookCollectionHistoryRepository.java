/*
 * Spring Data repository for CashbookCollectionHistory; its query lists every history entry that
 * belongs to one cashbook collection id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookCollectionHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CashbookCollectionHistoryRepository extends CrudRepository<CashbookCollectionHistory, Long> {

  List<CashbookCollectionHistory> findByCashbookCollectionId(Long cashbookCollectionId);
}
