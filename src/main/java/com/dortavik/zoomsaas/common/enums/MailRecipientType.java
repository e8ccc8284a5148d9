/*
 * Four email recipient kinds: consignor, consignee, business partner or processing-center
 * executive.
 */
package com.dortavik.zoomsaas.common.enums;

public enum MailRecipientType {
    CONSIGNOR,
    BUSINESS_PARTNER,
    PROCESSING_CENTER_EXECUTIVE,
    CONSIGNEE;
}
