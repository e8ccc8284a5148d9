/*
 * Five tracking states: NOT_STARTED, SCHEDULED_ARRIVAL, ARRIVED, DISPATCHED and DELETED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum TripTrackingStatus {
    NOT_STARTED,
    SCHEDULED_ARRIVAL,
    ARRIVED,
    DISPATCHED,
    DELETED;
}
