/*
 * Pairs a location id with a RouteViaLocation. Lombok generates the accessors, and
 * ConstructorProperties names the constructor parameters so bean-aware libraries can bind values
 * by name.
 */
package com.dortavik.zoomsaas.common.model;

import java.beans.ConstructorProperties;

import lombok.Getter;
import lombok.Setter;

public class RVLDestinedToALocation {

    @Getter
    @Setter
    private Long locationId;

    @Getter
    @Setter
    private RouteViaLocation rvl;

    @ConstructorProperties({"locationId", "rvl"})
    public RVLDestinedToALocation(Long locationId, RouteViaLocation rvl) {
        this.locationId = locationId;
        this.rvl = rvl;
    }

}
