/*
 * Two stock accumulator roles: an admin and a regular user.
 */
package com.dortavik.zoomsaas.common.enums;

public enum StockAccumulatorRole {
  STOCK_ACCUMULATOR_ADMIN,
  STOCK_ACCUMULATOR_USER;
}
