package com.dortavik.zoomsaas.common.enums;

public enum DeliveryRunSheetStatus {

  /**
   * Declaration order sets ordinal. The lone semicolon closes the constant list, so new statuses
   * must go above it.
   */
  CREATED,
  REQUESTED,                          // requested from bp for capturing details for final delivery
  LOADED,                             // delivery crew assigned
  RETURN_PENDING,                     // return CN to be added (loose)
  REQUEST_ACCEPTED,                   // CN details provided by BP
  OUT_FOR_DELIVERY,                   // initial status for bp
  COMPLETE,                           // after return
  CLOSED                              // after return and all uncommitted actions done
  ;
}
