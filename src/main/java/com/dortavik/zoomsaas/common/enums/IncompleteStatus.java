/*
 * Two plain constants, NO and YES; declaration order gives NO ordinal 0.
 */
package com.dortavik.zoomsaas.common.enums;

public enum IncompleteStatus {

  NO,
  YES;

}
