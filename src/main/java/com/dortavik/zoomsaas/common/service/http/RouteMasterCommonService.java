/*
 * Declares route queries: routes between two location ids, a Route by its string id, and a route's
 * total Tat in milliseconds.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.Route;
import com.dortavik.zoomsaas.common.model.tenant.RouteByFromAndTo;

import java.util.List;

public interface RouteMasterCommonService {

    public List<RouteByFromAndTo> getRoutesByFromLocAndToLoc(Long fromLocationId, Long toLocationId);

    public Route getRoute(String routeId);

    public Long getRouteTotalTatMillis(Route route);

}
