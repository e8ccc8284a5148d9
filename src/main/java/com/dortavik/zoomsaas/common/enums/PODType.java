/*
 * Classifies a POD as CLEAN or UNCLEAN, with no attached data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum PODType {
    CLEAN,
    UNCLEAN;
}
