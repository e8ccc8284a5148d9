/*
 * Four plain constants for a cashbook deposit's state, CREATED through RESOLVED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookDepositStatus {
  CREATED, CLEARED, DISPUTED, RESOLVED
}
