package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

/**
 * One volume row of a consignment, as carried in the consignment DTOs' volumeDetails lists.
 */
public class VolumeDTO implements Serializable {
}
