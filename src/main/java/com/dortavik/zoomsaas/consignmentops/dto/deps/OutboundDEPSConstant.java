/*
 * Holds shared string constants: field labels such as complication, resolution, situation,
 * shortage status and reason, plus message texts for a missing DEPS record, invalid IDs and bad
 * barcode scans.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

public class OutboundDEPSConstant {

  public static final String OUTBOUND_DEPS_ID = "Outbound deps Id";

  public static final String DEPS_NOT_EXIST = "DEPS doesn't exist";

  /**
   * These four are label texts for named fields, not error messages.
   */
  public static final String COMPLICATION = "Complication";
  public static final String RESOLUTION = "Resolution";
  public static final String SITUATION = "Situation";
  public static final String PACKAGE_SHORTAGE_STATUS = "Package shortage status";

  public static final String DEPS_REASON = "Deps Reason";

  public static final String INVALID_OUTBOUND_DEPS_ID = "Invalid outbound ticket id passed";

  public static final String INVALID_DEPS_ID = "Invalid ticket id passed";

  /**
   * There are two separate texts: one for a barcode that is not found, and one for a scan that is
   * rejected as invalid.
   */
  public static final String BARCODE_DOES_NOT_EXIST = "Barcode does not exist.";

  public static final String INVALID_BARCODE_SCAN = "Invalid barcode scanned";

  public static final String RCA_LIST = "Rca List";
}
