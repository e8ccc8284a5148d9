/*
 * States a consignment can hold with respect to a location: not reached, reached or left.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentLocationStatus {
  NOT_REACHED,
  REACHED,
  LEFT,
}
