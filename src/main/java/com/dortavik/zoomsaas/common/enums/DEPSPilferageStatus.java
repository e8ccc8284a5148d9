/*
 * Single constant, RESOLVED_WITH_EXCESS, the only DEPSPilferageStatus value.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSPilferageStatus {
  RESOLVED_WITH_EXCESS
}
