/*
 * Holds message templates, each with one %s placeholder that String.format fills with the
 * offending fields or barcodes.
 */
package com.dortavik.zoomsaas.common.dto;

public class DEPSErrorStrings {
	public static final String EMPTY_FIELDS_ERROR = "The following %s cannot be empty";
	public static final String INVALID_BARCODE_ERROR = "The following barcodes %s are invalid.";
	public static final String DEPS_BARCODE_ERROR = "The following barcodes %s are in DAMAGE, Please resolve.";
	public static final String DUPLICATE_BARCODE = "Duplicate barcodes %s";
}
