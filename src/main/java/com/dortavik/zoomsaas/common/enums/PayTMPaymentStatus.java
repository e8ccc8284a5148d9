/*
 * Result of a PayTM payment: SUCCESS or FAILURE, with no other outcome.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PayTMPaymentStatus {
    SUCCESS,
    FAILURE;
}
