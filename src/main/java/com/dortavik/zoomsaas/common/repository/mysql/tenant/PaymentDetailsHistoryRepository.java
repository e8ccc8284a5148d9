/*
 * Bare CRUD repository for PaymentDetailsHistory rows, keyed by Long, with no custom finders.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetailsHistory;

import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailsHistoryRepository extends CrudRepository<PaymentDetailsHistory, Long> {
}
