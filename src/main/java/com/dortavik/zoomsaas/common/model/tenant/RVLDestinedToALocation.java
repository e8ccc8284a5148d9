/*
 * Pairs a location id with one RouteViaLocation, and names the constructor arguments through
 * @ConstructorProperties so binders that match by property name can build it.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RVLDestinedToALocation {

    private Long locationId;
    private RouteViaLocation rvl;


    @ConstructorProperties({"locationId", "rvl"})
    public RVLDestinedToALocation(Long locationId, RouteViaLocation rvl) {
        this.locationId = locationId;
        this.rvl = rvl;
    }
}
