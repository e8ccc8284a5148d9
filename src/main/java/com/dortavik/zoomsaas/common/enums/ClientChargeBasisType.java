/*
 * Three plain constants naming client charge bases: CFT, ACT and BAG.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ClientChargeBasisType {
  CFT, ACT, BAG
}
