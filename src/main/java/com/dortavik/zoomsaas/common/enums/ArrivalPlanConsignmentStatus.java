/*
 * Two plain constants for a consignment's state in an arrival plan.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ArrivalPlanConsignmentStatus {
  TO_BE_DISPATCHED, TO_BE_DELIVERED
}
