/*
 * Six plain constants naming DEPS kinds, DAMAGE through UNCONNECTED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSType {
  DAMAGE,PILFERAGE,SHORTAGE,EXCESS,
  WRONG_SCAN,
  UNCONNECTED
}
