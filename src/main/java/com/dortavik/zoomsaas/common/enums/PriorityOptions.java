/*
 * Three priority levels declared HIGH, MEDIUM, LOW, so ordinal 0 is the highest.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PriorityOptions {
    HIGH,
    MEDIUM,
    LOW;
}
