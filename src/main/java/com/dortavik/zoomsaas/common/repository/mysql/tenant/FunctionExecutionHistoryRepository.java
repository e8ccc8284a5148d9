/*
 * Deprecated CRUD repository for FunctionExecutionHistory rows keyed by Long, with no custom
 * finders.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.FunctionExecutionHistory;

import org.springframework.data.repository.CrudRepository;

@Deprecated
public interface FunctionExecutionHistoryRepository
    extends CrudRepository<FunctionExecutionHistory, Long> {

}
