/*
 * Deprecated repository for FunctionExecution rows keyed by a String id. Its one finder returns
 * the single row matching a function name and running flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.FunctionExecution;

import org.springframework.data.repository.CrudRepository;

@Deprecated
public interface FunctionExecutionRepository
    extends CrudRepository<FunctionExecution, String> {

  FunctionExecution findByFunctionNameAndIsRunning(String functionNameParam, int isRunning);
}
