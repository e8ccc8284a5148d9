/*
 * Six organization kinds, such as SELF and PARTNER, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum OrganizationType {
    DORTAVIK,
    BF,
    BP,
    DF,
    SELF,
    PARTNER;
}
