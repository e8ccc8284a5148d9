/*
 * Declares four constants naming pickup DTO kinds, with no fields or methods.
 */
package com.dortavik.zoomsaas.common.enums.Activiti;

public enum PickupDTONames {

  PICKUP_RUN_SHEET_DTO,
  BARCODE_SCAN_DTO,
  PRS_PLAN_DTO,
  COUNT_SCAN_DTO;
}
