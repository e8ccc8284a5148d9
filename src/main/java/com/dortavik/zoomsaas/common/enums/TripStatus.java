/*
 * Seven trip states, declared from CREATED through ENROUTE to END, plus DELETED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum TripStatus {
    CREATED, LOADED, ENROUTE, ARRIVED, UNLOADED, END, DELETED;
}
