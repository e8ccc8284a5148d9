/*
 * Spring Data repository for payment detail history rows, offering only the inherited CRUD
 * operations.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PaymentDetailsHistory;

import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailsHistoryRepository extends CrudRepository<PaymentDetailsHistory, Long> {

}
