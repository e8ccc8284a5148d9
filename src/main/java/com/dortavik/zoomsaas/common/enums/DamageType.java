/*
 * Six package damage kinds whose labels serve as both toString output and fromString input.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DamageType {

  BROKEN_PACKAGE("Broken package"),
  OPEN_PACKAGE("Open package"),
  COMPRESSED_PACKAGE("Compressed package"),
  WET_PACKAGE("Wet package"),
  HOLE_IN_PACKAGE("Hole in package"),
  SCRATCH_IN_PACKAGE("Scratch in package");

  private String displayName;

  DamageType(String displayName) {
    this.displayName = displayName;
  }

  public String displayName() {
    return displayName;
  }

  /**
   * Loops over values() comparing labels case-insensitively: "wet package" gives WET_PACKAGE,
   * while "WET_PACKAGE", unmatched text or null gives null.
   */
  public static DamageType fromString(String enumText) {
    if (enumText != null) {
      for (DamageType dt : DamageType.values()) {
        if (enumText.equalsIgnoreCase(dt.displayName)) {
          return dt;
        }
      }
    }
    return null;
  }

  /**
   * Returns the label rather than the name, so "Open package" prints for OPEN_PACKAGE.
   */
  @Override public String toString() {
    return displayName;
  }

}
