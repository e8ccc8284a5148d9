/*
 * Two plain constants for ConsignmentQcStatus: PENDING and COMPLETED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentQcStatus {
  PENDING, COMPLETED
}
