/*
 * Names four address kinds as plain constants with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum AddressType {
    PICKUP,
    DROP,
    PICKUPANDDROP,
    INSURANCE
}
