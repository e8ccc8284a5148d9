/*
 * The same two constants as LocationTypeV2, PINCODE and LOCATION, as a separate type.
 */
package com.dortavik.zoomsaas.common.enums;

public enum TableType {
    PINCODE,
    LOCATION;
}
