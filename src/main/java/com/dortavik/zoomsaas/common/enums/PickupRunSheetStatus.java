/*
 * Five run sheet states, declared from CREATED through loading and ARRIVED to COMPLETE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PickupRunSheetStatus {
    CREATED, LOADING_IN_PROGRESS, LOADING_COMPLETE, ARRIVED, COMPLETE;
}
