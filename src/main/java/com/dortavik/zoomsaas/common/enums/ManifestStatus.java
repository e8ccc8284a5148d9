/*
 * Manifest states CREATED, LOADED, UNLOADED and DELETED, with no transition rules coded.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ManifestStatus {
    CREATED, LOADED, UNLOADED, DELETED;
}
