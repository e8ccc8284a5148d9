/*
 * Records whether a trip's object and its origin object were available, with a reason, via Lombok
 * accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTrackingDetailDTO {

  Long id;
  Long tripId;
  String tripType;
  Boolean originAvailability;
  String originObjectId;
  String originObjectType;
  String objectType;
  String objectId;
  Boolean available;
  String reason;

}
