/*
 * Two plain constants naming entity kinds: CONSIGNMENT and PICKUP.
 */
package com.dortavik.zoomsaas.common.enums;

public enum EntityType {
  CONSIGNMENT,
  PICKUP
}
