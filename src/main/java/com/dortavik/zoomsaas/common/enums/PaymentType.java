/*
 * Six ways a payment can be made, from CASH and CHEQUE to PAYTM and NEFT.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PaymentType {
    CASH,
    CHEQUE,
    DRAFT,
    MONEY_RECEIPT,
    PAYTM,
    NEFT;
}
