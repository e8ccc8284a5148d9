/*
 * Five plain constants naming DEPS task kinds, LOADING through HANDOVER.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSTaskType {
  LOADING,UNLOADING,
  STOCK_CHECK,
  RETURN_SCAN,
  HANDOVER
}
