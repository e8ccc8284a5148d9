/*
 * Four plain constants naming alert categories, with no fields or methods.
 */
package com.dortavik.zoomsaas.common.enums;

public enum AlertCategory {
  CONSIGNMENT, TRIP, DRS, PICKUP
}
