/*
 * Single constant, BAG, the only InventoryObjectType value.
 */
package com.dortavik.zoomsaas.common.enums;

public enum InventoryObjectType {

  BAG

}
