/*
 * Single constant, DELIVERY_FAILURE, the only FailureType value.
 */
package com.dortavik.zoomsaas.common.enums;

public enum FailureType {

    DELIVERY_FAILURE
}
