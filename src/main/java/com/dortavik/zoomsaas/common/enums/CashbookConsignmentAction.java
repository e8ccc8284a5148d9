/*
 * Two plain constants for acting on a cashbook consignment: RESOLVE, DISPUTE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookConsignmentAction {
  RESOLVE, DISPUTE
}
