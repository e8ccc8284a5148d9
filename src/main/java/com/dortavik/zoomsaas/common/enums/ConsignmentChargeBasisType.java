/*
 * Two plain constants naming consignment charge bases, CFT and ACT.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentChargeBasisType {
  CFT, ACT
}
