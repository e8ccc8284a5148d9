/*
 * Five plain response constants, from NOT_VALID_CN to PAYMENT_DONE, with no data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum CustomResponseStatus {
  NOT_VALID_CN,
  NOT_RETAIL_CN,
  RETAIL_NOT_TO_PAY_CN,
  PAYMENT_NOT_DONE,
  PAYMENT_DONE
}
