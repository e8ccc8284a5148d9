package com.dortavik.zoomsaas.common.enums;

public enum DocumentStatus {
  // showed to captain or pickup boy
  CONFIRMED,

  // showed to captain or pickup boy but said they are not present
  EXEMPTED,
  /**
   * NOT_PICKED_UP is the only value without an explanatory comment.
   */
  NOT_PICKED_UP
}
