/*
 * Three plain constants for a cashbook chat action, including NONE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookChatAction {
  ACCEPT, REJECT, NONE
}
