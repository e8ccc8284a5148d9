/*
 * A payment is either PENDING or COMPLETED; there is no failed state here.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PaymentStatus {
    PENDING,
    COMPLETED;
}
