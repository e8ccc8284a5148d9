/*
 * Five plain constants naming repackaging kinds, such as CARTON and TAPE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSRepackageType {
  CARTON,SHRINK_WRAP,MOTHER_BAG,WOODEN_CRATE,TAPE
}
