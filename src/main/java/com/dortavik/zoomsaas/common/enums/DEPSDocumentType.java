/*
 * Four plain constants naming DEPS document kinds, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum DEPSDocumentType {
  DEPS_REPORTED,
  MATERIAL_TALLY_DETAIL,
  DEPS_REPACKAGED,
  EXCESS_UNCONNECTED_BOX
}
