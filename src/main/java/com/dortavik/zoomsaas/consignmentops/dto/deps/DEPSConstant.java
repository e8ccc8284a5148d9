/*
 * Shared message strings and numeric limits for DEPS handling, held as public static final fields.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

public class DEPSConstant {
  public static final String BARCODE = "Barcode";
  public static final String DEPS_TYPE = "Deps Type";
  public static final String BOX_NOT_FOUND = "Package not found";
  public static final String INBOUND_DEPS_ID_NOT_PRESENT = "Inbound Deps id not present";
  public static final String INBOUND_DEPS_NOT_FOUND = "Inbound Deps not found";
  public static final String DEPS_ALREADY_EXISTS = "DEPS record already exists";
  public static final String DEPS_NOT_FOUND = "DEPS not found";
  public static final String BOX_NOT_UNCONNECTED = "Box is not unconnected";
  public static final Integer AUTO_CLOSE_SHORTAGE_DEPS_HRS = 48;
  public static final String ONLY_ONE_BARCODE_SCAN_ALLOWED = "Only one barcode scanned allowed";
  /**
   * The message text hard-codes 100, so change it together with DEPS_MAX_COUNT to keep the two in
   * step.
   */
  public static final String DEPS_LIMIT_EXCEEDED = "Deps limit exceeded, Max is 100";
  /**
   * Boxed Integer, so comparisons with other Integer objects must use equals or unboxing rather
   * than ==.
   */
  public static final Integer DEPS_MAX_COUNT = 100;
}
