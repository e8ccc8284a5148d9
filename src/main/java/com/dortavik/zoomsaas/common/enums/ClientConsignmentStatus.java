package com.dortavik.zoomsaas.common.enums;

/**
 * A consignment status to be shown to customers.
 * Tracking page is an important way for our customer to be aware of the internal status
 */
public enum ClientConsignmentStatus {
  /**
   * The trailing comma after DELIVERED is legal. PICKUP_COMPLETE and IN_TRANSIT are absent from
   * ConsignmentStatus.
   */
  CREATED, //Booked
  PICKUP_COMPLETE, //Booking accepted
  IN_TRANSIT, //Out for Pickup, InTransit
  RECEIVED_AT_OU,
  OUT_FOR_DELIVERY, //Out for Delivery
  UNDELIVERED, //Delivery Attempted
  DELIVERED_POD_PENDING, //Delivered , POD Pending
  DELIVERED, //Delivered
}
