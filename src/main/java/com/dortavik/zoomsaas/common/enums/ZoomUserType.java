/*
 * Fixed set of eighteen user-type constants with no fields or methods; ordinals follow declaration
 * order, so reordering shifts them.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ZoomUserType {

  ZOOM_ADMIN,
  ZOOM_BO_PCE,
  ZOOM_PCE,
  ZOOM_CLM,
  ZOOM_BP_TERMINAL,
  ZOOM_DEPS_DESK,
  ZOOM_OA,
  ZOOM_CAPTAIN,
  ZOOM_BF_TERMINAL,
  ZOOM_BF_OA,
  ZOOM_READ_ONLY,
  ZOOM_TECH_SUPPORT,
  ZOOM_DATAPORTAL_PLANNING,
  ZOOM_FINANCE,
  ZOOM_OPC_CLIENTSERVICES,
  ZOOM_OPC_PLANNING,
  ZOOM_REPORTING_ADMIN,
  ZOOM_REPORTING_USER
}
