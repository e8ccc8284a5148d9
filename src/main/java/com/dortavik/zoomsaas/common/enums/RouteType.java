/*
 * Four route scopes: NATIONAL, REGIONAL, CLUSTER and SHUTTLE, as plain constants.
 */
package com.dortavik.zoomsaas.common.enums;

public enum RouteType {
    NATIONAL,
    REGIONAL,
    CLUSTER,
    SHUTTLE;
}
