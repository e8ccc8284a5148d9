/*
 * Contract for an object that evaluates itself to a boolean result.
 */
package com.dortavik.zoomsaas.common.expression;

public interface Expression {

  public boolean interpret();
}
