/*
 * Pincode service levels, each fixed to delivery hours: SERVICEABLE and ODA_1_0 allow 15, the x_1
 * levels 24, the x_2 levels 48.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ODAPincodeServiceType {
    SERVICEABLE(15),
    ODA_1_0(15),
    ODA_1_1(24),
    ODA_1_2(48),
    ODA_2_1(24),
    ODA_2_2(48);

    private Integer hoursForDelivery;

    ODAPincodeServiceType(Integer hoursForDelivery) {
        this.hoursForDelivery = hoursForDelivery;
    }

    public Integer getHoursForDelivery() {
        return this.hoursForDelivery;
    }
}
