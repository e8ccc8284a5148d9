/*
 * Five mail templates, one for each pickup, trip dispatch or delivery event.
 */
package com.dortavik.zoomsaas.common.enums;

public enum MailTemplateType {
    PICKUP_SCHEDULED,
    PICKUP_COMPELETED,
    TRIP_DISPATHCED,
    DELIVERY_SCHEDULED,
    DELIVERY_COMPLETED;
}
