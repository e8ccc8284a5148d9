/*
 * Maps payment modes to display labels and back: COD shows as "TO PAY", PREPAID as "PAID".
 */
package com.dortavik.zoomsaas.common.enums;

public enum PaymentMode {
    COD("TO PAY"), PREPAID("PAID");
    private String displayName;

    private PaymentMode(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return displayName;
    }

    /**
     * Matches the label, ignoring case, not the constant name: "paid" gives PREPAID, while
     * "PREPAID", unknown text or null gives null.
     */
    public static PaymentMode fromString(String enumText) {
        if (enumText != null) {
            for (PaymentMode dt : PaymentMode.values()) {
                if (enumText.equalsIgnoreCase(dt.displayName)) {
                    return dt;
                }
            }
        }
        return null;
    }

    /**
     * Since this returns the label, valueOf(mode.toString()) throws, because valueOf expects the
     * constant name.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
