/*
 * A plain ACTIVE or INACTIVE flag with no attached data or behaviour.
 */
package com.dortavik.zoomsaas.common.enums;

public enum OperationalStatus {
    ACTIVE,
    INACTIVE;
}
