/*
 * Three workflows, PICKUP, TRIP and DELIVERY, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum WorkflowType {
    PICKUP,
    TRIP,
    DELIVERY;
}
