/*
 * Five plain trip states; declaration order, NEW to DELETED, fixes ordinal().
 */
package com.dortavik.zoomsaas.common.enums;

public enum BPTripStatus {
  NEW, ENROUTE, ARRIVED, END, DELETED
}
