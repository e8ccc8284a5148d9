/*
 * Whether planning is done AUTO or MANUAL; plain constants only.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PlanningType {
  AUTO,
  MANUAL;
}
