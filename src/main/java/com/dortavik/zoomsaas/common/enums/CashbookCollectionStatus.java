/*
 * Two plain constants for a cashbook collection: PENDING or DEPOSITED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookCollectionStatus {
  PENDING, DEPOSITED
}
