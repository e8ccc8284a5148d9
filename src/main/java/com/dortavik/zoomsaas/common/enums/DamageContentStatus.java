/*
 * Three content conditions, each storing a display label that getValue returns, such as "Material
 * Intact"; toString still gives the constant name.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageContentStatus {

  MATERIAL_INTACT("Material Intact"),
  MATERIAL_DAMAGED("Material Damaged"),
  MATERIAL_MISSING("Material Missing");

  DamageContentStatus(String str) {
    this.value = str;
  }

  private String value;

  public String getValue() {
    return value;
  }
}
