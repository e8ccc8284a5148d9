/*
 * Two snooze categories, CAT_A and CAT_B, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum SnoozeCategory {
    CAT_A,
    CAT_B;
}
