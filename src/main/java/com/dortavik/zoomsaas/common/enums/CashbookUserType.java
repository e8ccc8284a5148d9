/*
 * Two plain constants naming cashbook user kinds: OU and FINANCE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CashbookUserType {
  OU, FINANCE
}
