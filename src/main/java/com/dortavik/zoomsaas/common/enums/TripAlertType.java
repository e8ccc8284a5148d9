/*
 * A single trip alert kind, VEHICLE_DELAYED, whose getDisplayName returns "Vehicle delayed".
 */
package com.dortavik.zoomsaas.common.enums;

public enum TripAlertType {
    VEHICLE_DELAYED("Vehicle delayed");

    private String displayName;

    TripAlertType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
