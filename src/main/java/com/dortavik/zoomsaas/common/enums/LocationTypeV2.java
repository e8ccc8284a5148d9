/*
 * A two-value choice between PINCODE and LOCATION, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum LocationTypeV2 {
    PINCODE,
    LOCATION;

}
