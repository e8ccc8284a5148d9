/*
 * Four plain constants for a DEPS record's state, OPEN through CLOSED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSStatus {
  OPEN,ACTION_TAKEN,BAD_POD_SUBMITTED,CLOSED
}
