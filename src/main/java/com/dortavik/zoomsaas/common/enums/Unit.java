/*
 * Two units, IN and CM, with no conversion between them coded here.
 */
package com.dortavik.zoomsaas.common.enums;

public enum Unit {
    IN, CM;
}
