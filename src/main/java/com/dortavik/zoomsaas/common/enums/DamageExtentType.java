/*
 * Two packing conditions, TORN and NOT_TORN, each exposing its display label through getValue.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageExtentType {

  NOT_TORN("External Packing NOT TORN"),
  TORN("External Packing TORN");

  DamageExtentType(String str) {
    this.value = str;
  }

  private String value;

  public String getValue() {
    return value;
  }
}
