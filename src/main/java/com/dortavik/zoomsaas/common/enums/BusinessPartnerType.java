/*
 * Names three partner kinds, each paired with a display label that toString returns and fromString
 * parses back.
 */
package com.dortavik.zoomsaas.common.enums;

public enum BusinessPartnerType {

  VOVO("VOVO"),
  TERMINAL_OWNER("BP Terminal Owner"),
  OPS_EXECUTIVE("Ops Executive");

  private String displayName;

  BusinessPartnerType(String displayName) {
    this.displayName = displayName;
  }

  public String displayName() {
    return displayName;
  }

  /**
   * Matches by label, not constant name, ignoring case: "ops executive" yields OPS_EXECUTIVE,
   * while "OPS_EXECUTIVE", unmatched text or null yields null.
   */
  public static BusinessPartnerType fromString(String enumText) {
    if (enumText != null) {
      for (BusinessPartnerType dt : BusinessPartnerType.values()) {
        if (enumText.equalsIgnoreCase(dt.displayName)) {
          return dt;
        }
      }
    }
    return null;
  }

  /**
   * Returns the label, so concatenation shows "BP Terminal Owner" for TERMINAL_OWNER; name() still
   * gives the constant.
   */
  @Override
  public String toString() {
    return displayName;
  }

}
