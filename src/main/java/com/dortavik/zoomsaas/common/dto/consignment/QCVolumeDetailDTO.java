package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

/**
 * One quality-check volume row of a consignment, as carried in the qcVolumeDetails lists of the
 * consignment and print DTOs.
 */
public class QCVolumeDetailDTO implements Serializable {
}
