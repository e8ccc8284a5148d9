/*
 * A zone serves pickup, delivery, or both, as three plain constants.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ZoneType {
    PICKUP,
    DELIVERY,
    PICKUP_AND_DELIVERY;
}
