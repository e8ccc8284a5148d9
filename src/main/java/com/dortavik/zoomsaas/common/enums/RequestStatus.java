/*
 * Request states PENDING, APPROVED and REJECTED, with no transition rules in code.
 */
package com.dortavik.zoomsaas.common.enums;

public enum RequestStatus {
    PENDING,
    APPROVED,
    REJECTED;
}
