package com.dortavik.zoomsaas.common.enums;

/**
 * Eleven location kinds, such as BRANCH, REGION and HEADQUARTER, as plain constants.
 */
public enum LocationType {
    BRANCH,
    PROCESSING_CENTER,
    CLUSTER,
    REGION,
    HEADQUARTER,
    BP_TERMINAL,
    LOCATION,
    DF_ADMIN,
    DF_TERMINAL,
    DF_CLUSTER,
    BF_TERMINAL;
}
