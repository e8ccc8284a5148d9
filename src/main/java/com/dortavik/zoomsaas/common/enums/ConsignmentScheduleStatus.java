/*
 * Three plain constants, NOT_REACHED, REACHED and LEFT, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentScheduleStatus {

  NOT_REACHED, REACHED, LEFT;
}
