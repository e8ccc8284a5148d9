/*
 * Whether a stock check is MANDATORY or NON_MANDATORY; no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum StockCheckType {
  MANDATORY,
  NON_MANDATORY;
}
