/*
 * Two plain constants naming cnote kinds: RETAIL and NORMAL.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CnoteType {
  RETAIL, NORMAL
}
