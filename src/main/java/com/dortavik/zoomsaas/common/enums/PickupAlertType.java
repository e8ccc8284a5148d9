/*
 * Pickup alert kinds, each with a fixed label from getDisplayName; no lookup from label back to
 * constant exists.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PickupAlertType {
    PICKUP_DELAYED("Pickup delayed"),
    PICKUP_UNASSIGNED("Pickup unsassigned");

    private String displayName;

    PickupAlertType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
