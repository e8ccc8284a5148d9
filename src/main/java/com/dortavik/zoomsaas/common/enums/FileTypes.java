/*
 * Three plain constants naming file kinds: POD, PAYMENT_DETAILS, CARGO_NET.
 */
package com.dortavik.zoomsaas.common.enums;

public enum  FileTypes {
    POD,
    PAYMENT_DETAILS,
    CARGO_NET
}
