/*
 * A task is OPEN or CLOSED; no other state exists here.
 */
package com.dortavik.zoomsaas.common.enums;

public enum TaskStatus {
    OPEN,
    CLOSED;
}
