package com.dortavik.zoomsaas.common.enums;

/**
 * SourceType for Trips
 */
public enum ZoomTripType {
  /**
   * Renaming a constant changes what name() and valueOf() return for it.
   */
  DRS, PRS, PICKUP, TRIP
}
