/*
 * Thirteen plain consignment states; declaration order fixes ordinal(), with READY_FOR_DF placed
 * after DELIVERED.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentStatus {
  DRAFTED,
  CREATED,
  INTRANSIT_TO_OU,
  LOADED,
  RECEIVED_AT_OU,
  DELIVERY_PLANNED,
  DELIVERY_LOADED,
  OUT_FOR_DELIVERY,
  DELIVERED_POD_PENDING,
  UNDELIVERED,
  DELIVERED,
  READY_FOR_DF,
  DELETED
}
