/*
 * The same four recipient constants as MailRecipientType, but as a separate SMS type.
 */
package com.dortavik.zoomsaas.common.enums;

public enum SMSRecipientType {
    CONSIGNOR,
    BUSINESS_PARTNER,
    PROCESSING_CENTER_EXECUTIVE,
    CONSIGNEE;
}
