/*
 * Two plain constants marking a consignment COMPLETE or INCOMPLETE.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ConsignmentCompletionStatus {

  COMPLETE,
  INCOMPLETE;
}
