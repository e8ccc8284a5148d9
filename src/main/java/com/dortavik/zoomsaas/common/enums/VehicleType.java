/*
 * Four vehicle kinds, such as FEEDER_VEHICLE and MARKET_VEHICLE, as plain constants.
 */
package com.dortavik.zoomsaas.common.enums;

public enum VehicleType {
    FEEDER_VEHICLE,
    MARKET_VEHICLE,
    DORTAVIK_VEHICLE,
    OWN_VEHICLE;
}
