/*
 * Seven damage causes with display labels; toString returns the label and fromString maps a label
 * back to its constant.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageReason {

  LEAKAGE("Leakage in vehicle"),
  LOSETAPE("Lose taping/Poor tape quality"),
  RUBBING("Rubbing with other boxes"),
  TOPPLED("Toppled in transit"),
  HEAVY("Heavy boxes placed on top"),
  INTERNALMOVEMENT("Too much internal movement"),
  HOOKS("Damage from hooks in the vehicle");

  private String displayName;

  DamageReason(String displayName) {
    this.displayName = displayName;
  }

  public String displayName() {
    return displayName;
  }

  /**
   * Linear, case-insensitive search over labels: "toppled in transit" returns TOPPLED, while the
   * constant name "TOPPLED", unknown text or null returns null.
   */
  public static DamageReason fromString(String enumText) {
    if (enumText != null) {
      for (DamageReason dt : DamageReason.values()) {
        if (enumText.equalsIgnoreCase(dt.displayName)) {
          return dt;
        }
      }
    }
    return null;
  }

  /**
   * Returns the label, e.g. "Damage from hooks in the vehicle" for HOOKS, which differs from
   * name().
   */
  @Override public String toString() {
    return displayName;
  }

}
