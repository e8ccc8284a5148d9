/*
 * Stores FunctionExecution rows keyed by a String id, with no extra lookups other than one query.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.FunctionExecution;

import org.springframework.data.repository.CrudRepository;

@Deprecated
public interface FunctionExecutionRepository extends CrudRepository<FunctionExecution, String> {

  /**
   * Finds one execution by function name and integer isRunning flag, or null when none matches.
   */
  public FunctionExecution findByFunctionNameAndIsRunning(final String functionName, final int isRunning);
}
