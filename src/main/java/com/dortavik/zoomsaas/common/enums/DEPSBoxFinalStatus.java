/*
 * Four plain constants naming final DEPS box states, from LOCATED onward.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSBoxFinalStatus {
  LOCATED,
  CONFIRMED_SHORTAGE,
  CONFIRMED_EXCESS,
  WRONG_SCAN_CONFIRMED
}
