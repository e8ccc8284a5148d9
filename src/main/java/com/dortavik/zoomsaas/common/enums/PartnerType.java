/*
 * Six partner kinds, such as VENDOR, MARKET and CO_LOADER, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PartnerType {
    BUSINESS_PARTNER,
    VENDOR,
    MARKET,
    CO_LOADER,
    DORTAVIK_CAPTAIN,
    ZOOM_OA;
}
