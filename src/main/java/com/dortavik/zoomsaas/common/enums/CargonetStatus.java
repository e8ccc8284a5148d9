/*
 * Three plain constants, LOADED, UNLOADED and NA, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CargonetStatus {
  LOADED, UNLOADED, NA
}
