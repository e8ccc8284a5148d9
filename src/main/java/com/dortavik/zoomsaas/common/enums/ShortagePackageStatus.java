/*
 * Shortage outcomes for a package, each constant paired with readable text that getValue returns.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ShortagePackageStatus {
    PACKAGE_FOUND("Package Found"), PACKAGE_NOT_FOUND("Package Not Found"),
    PACKAGE_NOT_FOUND_MARKED_BY_OUTBOUND("Package Not Found marked outbound"),
    PACKAGE_FOUND_MARKED_BY_OUTBOUND("Package found marked by outbound"),
    PACKAGE_NOT_FOUND_MARKED_AUTOMATICALLY(
            "Package Not Found marked automatically"), PACKAGE_FOUND_AT_DIFFERENT_DESTINATION(
            "Package found at different destination"), PACKAGE_FOUND_AND_CONNECTED_BY_SCAN_APP(
            "Package found and connected by scan app");

    private String value;

    ShortagePackageStatus(String text) {
        this.value = text;
    }

    /**
     * Forward lookup only, e.g. PACKAGE_FOUND_AT_DIFFERENT_DESTINATION gives "Package found at
     * different destination"; nothing here turns text back into a constant, and toString keeps the
     * constant name.
     */
    public String getValue() {
        return this.value;
    }

}
