/*
 * A single frequency, DAILY, so values() always holds exactly one element.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ScheduleFrequencyType {
    DAILY;
}
