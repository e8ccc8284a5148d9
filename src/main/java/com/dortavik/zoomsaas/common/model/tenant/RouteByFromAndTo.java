/*
 * Holds one route match between a from location and a to location, with their stop sequences,
 * per-location transport values, the hop ids and a total in tatHrs. It is a plain Lombok bean with
 * no persistence mapping or logic.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;
import java.util.LinkedHashMap;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class RouteByFromAndTo {

    private Long routeId;
    private Long fromLocId;
    private Long toLocId;
    private Integer fromLocStopSeq;
    private Integer toLocStopSeq;
    /**
     * A LinkedHashMap, so iteration returns entries in the order they were put in.
     */
    private LinkedHashMap<Long, Double> locationTransportTat;
    private List<Long> hops;
    private Double tatHrs;

    @ConstructorProperties({"routeId", "fromLocId", "toLocId", "fromLocStopSeq", "toLocStopSeq", "locationTransportTat", "hops", "tatHrs"})
    public RouteByFromAndTo(Long routeId, Long fromLocId, Long toLocId, Integer fromLocStopSeq, Integer toLocStopSeq, LinkedHashMap<Long, Double> locationTransportTat, List<Long> hops, Double tatHrs) {
        this.routeId = routeId;
        this.fromLocId = fromLocId;
        this.toLocId = toLocId;
        this.fromLocStopSeq = fromLocStopSeq;
        this.toLocStopSeq = toLocStopSeq;
        this.locationTransportTat = locationTransportTat;
        this.hops = hops;
        this.tatHrs = tatHrs;
    }
}
