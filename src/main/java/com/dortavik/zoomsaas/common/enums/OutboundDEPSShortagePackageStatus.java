/*
 * Three outcomes for a short package: found, not found, or marked not found automatically.
 */
package com.dortavik.zoomsaas.common.enums;

public enum OutboundDEPSShortagePackageStatus {
    PACKAGE_FOUND, PACKAGE_NOT_FOUND, PACKAGE_NOT_FOUND_MARKED_AUTOMATICALLY;
}
