/*
 * Three ways a transfer is made: in person, by feeder, or feeder vendor.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ModeOfTransfer {
    IN_PERSON_TRANSFER,
    FEEDER_TRANSFER,
    FEEDER_VENDOR;
}
