package com.dortavik.zoomsaas.common.enums;

/**
 * Names of zoom properties; each constant's name is the variable_name of its rows in
 * zoom_properties.
 */
public enum ZoomPropertyName {
    SYSTEM_UNDER_MAINTENANCE,
    SYSTEM_UNDER_MAINTENANCE_MSG,
    EMAIL_ENABLED,
    THREAD_POOL_CONFIG
}
