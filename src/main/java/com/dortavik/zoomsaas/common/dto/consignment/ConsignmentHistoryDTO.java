/*
 * Records one consignment status event: which consignment, at which location, in what status, and
 * when, as a Joda DateTime.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
public class ConsignmentHistoryDTO {
    Long consignmentId;
    Long locationId;
    ConsignmentStatus status;
    DateTime time;
}
