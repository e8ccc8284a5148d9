/*
 * Plain Spring Data CRUD repository for CashbookDisputeReason; only the inherited save, find and
 * delete methods exist.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookDisputeReason;

import org.springframework.data.repository.CrudRepository;

public interface CashbookDisputeReasonRepository extends CrudRepository<CashbookDisputeReason, Long> {

}
