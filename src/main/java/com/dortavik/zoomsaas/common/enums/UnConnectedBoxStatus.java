/*
 * A single status, UNCONNECTED, so any non-null value of this type equals it.
 */
package com.dortavik.zoomsaas.common.enums;

public enum UnConnectedBoxStatus {
    UNCONNECTED;
}
