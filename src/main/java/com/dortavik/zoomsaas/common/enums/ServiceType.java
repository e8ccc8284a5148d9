/*
 * Service offerings with display labels; ZOOMEXPRESS is labelled "Zoom and Express".
 */
package com.dortavik.zoomsaas.common.enums;

public enum ServiceType {
    ZOOM("Zoom"),
    EXPRESS("Express"),
    ZOOMEXPRESS("Zoom and Express");

    private String displayName;

    private ServiceType(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return displayName;
    }

    /**
     * Case-insensitive match on the label: "express" returns EXPRESS and "zoom and express"
     * returns ZOOMEXPRESS, while "ZOOMEXPRESS", unknown text or null returns null.
     */
    public static ServiceType fromString(String enumText) {
        if (enumText != null) {
            for (ServiceType dt : ServiceType.values()) {
                if (enumText.equalsIgnoreCase(dt.displayName)) {
                    return dt;
                }
            }
        }
        return null;
    }

    /**
     * The label is returned, so printing ZOOMEXPRESS shows "Zoom and Express".
     */
    @Override
    public String toString() {
        return displayName;
    }
}
