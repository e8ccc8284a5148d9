package com.dortavik.zoomsaas.common.enums;

/**
 * This enum defines the vehicle properties for truck
 */
public enum VehicleProperty {

    /**
     * Constants are lower case, so valueOf needs lower-case input such as "max_weight".
     */
    max_weight,
    max_volume,
    conversion_factor_from_22_ft;

}
