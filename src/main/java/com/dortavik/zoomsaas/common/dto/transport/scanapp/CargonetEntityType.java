/*
 * Kinds of entity that a CargonetDetailsDTO record can refer to.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

public enum CargonetEntityType {
    MANIFEST, TRIP
}
