/*
 * Three repackaging reasons, each holding a label from getValue, such as "Leakage"; toString is
 * not overridden and returns the constant name.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageRepackageReason {

  LEAKAGE("Leakage"), PACKING_QUALITY_NOT_GOOD("Packing quality not good"), PACKAGE_NOT_TRANSIT_WORTHY("Package not transit worthy");

  DamageRepackageReason(String str) {
    this.value = str;
  }

  private String value;

  public String getValue() {
    return value;
  }
}
