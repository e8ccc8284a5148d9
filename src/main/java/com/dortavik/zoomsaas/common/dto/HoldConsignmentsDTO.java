/*
 * Request bean describing a hold on a list of consignments, with reason, contact, trip and
 * category details.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.CPBCategory;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class HoldConsignmentsDTO {
  List<Long> consignmentIds;
  String reason;
  String subReason;
  String remarks;
  Long rescheduledDepartureTime;
  String name;
  String phoneNo;
  ZoomTripType tripType;
  Long tripId;
  CPBCategory cpbCategory;
  /**
   * Defaults to false; wasAutoPlanned is a primitive int, so it reads 0, not null, when unset.
   */
  boolean incoming = false;
  int wasAutoPlanned;
  Boolean vehicleFull;
}
