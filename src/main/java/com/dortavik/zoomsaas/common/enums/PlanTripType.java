/*
 * Distinguishes a TRIP from a SCHEDULED_TRIP, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PlanTripType {
    TRIP,
    SCHEDULED_TRIP;
}
