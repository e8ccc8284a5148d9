/*
 * Three plain constants naming client roles: ADMIN, CONSIGNOR and CONSIGNEE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ClientRole {

  ADMIN,
  CONSIGNOR,
  CONSIGNEE;
}
