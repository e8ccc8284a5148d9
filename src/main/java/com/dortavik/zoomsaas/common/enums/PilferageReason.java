/*
 * Pilferage reasons, each with a display label that toString returns and fromString reads back.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PilferageReason {
    SEAL_BROKEN("Seal broken"),
    STOLEN("Stolen in-transit"),
    MISSING("Missing from origin");

    private String displayName;

    private PilferageReason(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return displayName;
    }

    /**
     * Compares against the label, ignoring case: "stolen in-transit" yields STOLEN, but "STOLEN",
     * unknown text or null yields null.
     */
    public static PilferageReason fromString(String enumText) {
        if (enumText != null) {
            for (PilferageReason dt : PilferageReason.values()) {
                if (enumText.equalsIgnoreCase(dt.displayName)) {
                    return dt;
                }
            }
        }
        return null;
    }

    /**
     * Returning the label makes toString differ from name(), so valueOf(reason.toString()) would
     * throw.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
