/*
 * Four resolution actions, each paired with a label that toString returns and fromString reads
 * back.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageOrPilferageResolutionAction {

  RETAPED("Re-taped"),
  RECARTONED("Re-cartoned"),
  SHRINK("Shrink-wrapped"),
  WRITEOFF("Write off");

  private String displayName;

  DamageOrPilferageResolutionAction(String displayName) {
    this.displayName = displayName;
  }

  public String displayName() {
    return displayName;
  }

  /**
   * Compares against labels ignoring case, so "write off" gives WRITEOFF while "WRITEOFF",
   * unmatched text or null gives null.
   */
  public static DamageOrPilferageResolutionAction fromString(String enumText) {
    if (enumText != null) {
      for (DamageOrPilferageResolutionAction dt : DamageOrPilferageResolutionAction.values()) {
        if (enumText.equalsIgnoreCase(dt.displayName)) {
          return dt;
        }
      }
    }
    return null;
  }

  /**
   * Returns the label, so logs and concatenation show "Re-taped"; name() still gives RETAPED.
   */
  @Override public String toString() {
    return displayName;
  }

}
