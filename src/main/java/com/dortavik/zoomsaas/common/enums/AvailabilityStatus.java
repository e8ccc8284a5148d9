/*
 * Two plain constants marking something as AVAILABLE or BLOCKED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum AvailabilityStatus {
  AVAILABLE, BLOCKED
}
