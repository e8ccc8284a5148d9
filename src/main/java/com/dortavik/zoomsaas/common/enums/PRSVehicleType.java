package com.dortavik.zoomsaas.common.enums;

/**
 * Vehicle kind of a pickup run sheet, stored by constant name (vehicle_type). No code names a
 * constant yet; add each one under the exact name stored in the rows.
 */
public enum PRSVehicleType {
}
