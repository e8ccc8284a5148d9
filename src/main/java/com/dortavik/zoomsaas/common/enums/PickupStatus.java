/*
 * Fourteen states a pickup can be in, from DRAFTED to FOR_DROP_CN; no transition rules are coded.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PickupStatus {

    DRAFTED,
    CREATED,
    ACCEPTED,
    INCOMPLETE,
    COMPLETE,
    DECLINED,
    DELETED,
    REACHED_AT_CLIENT_WAREHOUSE,
    MISSED,
    CLIENT_REFUSED,
    UNSUCCESSFUL,
    DELETED_BY_BP,
    CLOSED,
    FOR_DROP_CN;
}
