/*
 * Offers only inherited CRUD on FunctionExecutionHistory rows, and any use draws a deprecation
 * warning.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.FunctionExecutionHistory;

import org.springframework.data.repository.CrudRepository;

@Deprecated
public interface FunctionExecutionHistoryRepository extends
    CrudRepository<FunctionExecutionHistory, Long> {

}
