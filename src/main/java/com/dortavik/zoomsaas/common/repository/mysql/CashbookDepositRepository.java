/*
 * Plain Spring Data CRUD repository for CashbookDeposit with Long ids and no extra queries.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookDeposit;

import org.springframework.data.repository.CrudRepository;

public interface CashbookDepositRepository extends CrudRepository<CashbookDeposit,Long> {
}
