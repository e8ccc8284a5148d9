package com.dortavik.zoomsaas.common.dto;

/**
 * Request tracker passed to TurnAroundTimeMasterCommmonService.getPromisedDeliveryDateTime, which
 * takes it as optional; no caller in this program reads or sets a field of it.
 */
public class TrackerDTOV2 {
}
