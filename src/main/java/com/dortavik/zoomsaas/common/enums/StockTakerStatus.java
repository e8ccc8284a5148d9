/*
 * Two constants, DUMMY1 and DUMMY2, with no data or behaviour.
 */
package com.dortavik.zoomsaas.common.enums;

public enum StockTakerStatus {
  DUMMY1,
  DUMMY2;

}
