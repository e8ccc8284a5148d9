/*
 * Five plain constants naming device kinds, from CAPTAIN_APP to ZOOM_BP.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DeviceType {

  CAPTAIN_APP, SCAN_APP, ZOOM_OPS, ZOOM_CLIENT, ZOOM_BP
}
