/*
 * Seven consignment alert kinds, each carrying a fixed readable label from getDisplayName;
 * toString is not overridden, so it still returns the constant name.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentAlertType {
  PICKUP_DELAYED("Pickup delayed"),
  PICKUP_UNASSIGNED("Pickup unassigned"),
  DELIVERY_PENDING("Delivery pending"),
  DISPATCH_DELAYED("Dispatch delayed"),
  POD_UNCLEAN("Unclean pod"),
  POD_PENDING("Pod pending"),
  OFD_DELIVERY_PENDING("Out for delivery - Delivery pending");

  private String displayName;

  ConsignmentAlertType(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }
}
