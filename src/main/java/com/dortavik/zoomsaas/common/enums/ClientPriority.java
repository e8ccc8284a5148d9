/*
 * Four priorities whose getValue runs opposite to their names: P1 is 4, P4 is 1.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ClientPriority {

  P4(1),
  P3(2),
  P2(3),
  P1(4);

  int value;

  ClientPriority(int val){ this.value = val; }

  public int getValue() {return value;}
}
