/*
 * Five states: OPEN, RCA, BAD_POD_SUBMITTED, INVALID and CLOSED, with no coded transitions.
 */
package com.dortavik.zoomsaas.common.enums;

public enum OutboundDEPSStatus {
    OPEN, RCA, BAD_POD_SUBMITTED, INVALID, CLOSED;
}
