/*
 * Reasons for an outbound case, each constant carrying a readable sentence that getValue returns.
 */
package com.dortavik.zoomsaas.common.enums;

public enum OutboundDEPSReason {

    POOR_PACKING("Poor Packing material used by customer"), MOVEMENT_IN_VEHICLE("Movement in the Vehicle"), INCREASED_HANDLING(
            "Increased number of handling"), INCORRECT_HANDLING("Incorrect handling"), INCORRECT_STACKING(
            "Incorrect Stacking"), STACKING_HEIGHT("Stacking Height"), RISKY_MATERIAL(
            "Risky Material"), VEHICLE_DEFECT("Vehicle Defect");

    private String value;

    OutboundDEPSReason(String text) {
        this.value = text;
    }

    /**
     * INCORRECT_STACKING, for example, gives "Incorrect Stacking"; toString is not overridden, so
     * it still returns the constant name.
     */
    public String getValue() {
        return this.value;
    }

}
