/*
 * Bare CRUD repository for PickupRunSheetHistory rows, keyed by Long, with no custom finders.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheetHistory;

import org.springframework.data.repository.CrudRepository;

public interface PRSHistoryRepository extends CrudRepository<PickupRunSheetHistory, Long> {
}
