/*
 * Four health levels with getValue rising from UNPLANNED at 1 to RED at 4.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentHealth {
  UNPLANNED(1),
  GREEN(2),
  YELLOW(3),
  RED(4);

  int value;

  ConsignmentHealth(int val){ this.value = val; }

  public int getValue() {return value;}
}
