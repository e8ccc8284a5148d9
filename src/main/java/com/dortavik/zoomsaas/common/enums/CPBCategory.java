/*
 * Three plain colour constants, RED, ORANGE and GREEN, with no data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CPBCategory {
  RED, ORANGE, GREEN
}
