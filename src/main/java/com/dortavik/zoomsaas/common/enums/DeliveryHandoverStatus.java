package com.dortavik.zoomsaas.common.enums;

/**
 * collection of states involved in Delivery Handover/DEPS Handover Feature
 *
 * CREATED, IN_PROGRESS, CLOSED, DISCARDED
 */
public enum DeliveryHandoverStatus {
  /**
   * Keep the Javadoc list above in step when adding or renaming a state.
   */
  CREATED,
  IN_PROGRESS,
  CLOSED,
  DISCARDED;
}
