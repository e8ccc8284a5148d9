/*
 * Four plain constants for a cashbook consignment's state, PENDING through RESOLVED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookConsignmentStatus {
  PENDING, COLLECTED, DISPUTED, RESOLVED
}
