/*
 * Three plain constants naming device id kinds: MAC, IMEI and IP.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DeviceIdType {
  MAC,
  IMEI,
  IP
}
