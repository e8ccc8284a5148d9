/*
 * Describes how a box was found opened, mapping each short code to a full sentence label used for
 * display and parsing.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PilferageType {
  FOBCM("Full open box and contents missing"),
  FOBCI("Full open box and contents intact"),
  POBCM("Partially open box, contents missing"),
  POBCI("Partially open box, contents intact");

  private String displayName;

  private PilferageType(String displayName) {
    this.displayName = displayName;
  }

  public String displayName() {
    return displayName;
  }

  /**
   * Looks up by the full label, ignoring case, not by the code: "partially open box, contents
   * intact" gives POBCI, while "POBCI" gives null.
   */
  public static PilferageType fromString(String enumText) {
    if (enumText != null) {
      for (PilferageType dt : PilferageType.values()) {
        if (enumText.equalsIgnoreCase(dt.displayName)) {
          return dt;
        }
      }
    }
    return null;
  }

  /**
   * Prints the label, such as "Full open box and contents missing" for FOBCM, instead of the code.
   */
  @Override
  public String toString() {
    return displayName;
  }
}
