/*
 * Whether a stock check was done or not, as two constants.
 */
package com.dortavik.zoomsaas.common.enums;

public enum StockCheckStatus {
  STOCK_CHECK_DONE,
  STOCK_CHECK_NOT_DONE;
}
