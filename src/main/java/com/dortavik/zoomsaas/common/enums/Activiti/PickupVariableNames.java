/*
 * Declares seven constants naming pickup variables, with no fields or methods.
 */
package com.dortavik.zoomsaas.common.enums.Activiti;

public enum PickupVariableNames {
  PRS_ID,
  TASK_ID,
  ALL_LOADED,
  ALL_UNLOADED,
  ACTION,
  LOAD,
  PLAN
}
