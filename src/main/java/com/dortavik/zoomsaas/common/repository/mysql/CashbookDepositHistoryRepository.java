/*
 * Spring Data repository for CashbookDepositHistory; its query returns every history entry
 * recorded for one deposit id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookDepositHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CashbookDepositHistoryRepository extends CrudRepository<CashbookDepositHistory, Long> {

  List<CashbookDepositHistory> findByDepositId(Long depositId);
}
