package com.dortavik.zoomsaas.common.enums;

public enum BoxStatus {
  // Haven't been created at this facility
  DRAFTED,

  // Status when nothing else has been confirmed
  CREATED,

  // Has been added to a shipment (is going to another Hub)
  INTRANSIT_TO_OU,

  // (dispatch)
  LOADED,

  // (received at this facility)
  RECEIVED_AT_OU,

  // Scanned on destination (login OU case only)
  READY_FOR_DF,

  // (added to a delivery run sheet)
  DELIVERY_PLANNED,

  // (received at bp terminal)
  DELIVERY_LOADED,

  OUT_FOR_DELIVERY,
  UNDELIVERED,
  DELIVERED_POD_PENDING,

  // Final status
  DELIVERED,

  // Cases where another entity has changed situation
  // It's not necessarily deleted from inventory.
  DELETED,

  /**
   * DAMAGE through WRONG_SCAN share names with DEPSType, and LOCATED through WRONG_SCAN_CONFIRMED
   * with DEPSBoxFinalStatus, so name-based conversion needs identical spelling.
   */
  DAMAGE,
  PILFERAGE,
  SHORTAGE,
  EXCESS,
  LOCATED,
  WRONG_SCAN,
  CONFIRMED_SHORTAGE,
  CONFIRMED_EXCESS,
  WRONG_SCAN_CONFIRMED,
  RESOLVED,

  STOCK_CHECK_DONE
}
