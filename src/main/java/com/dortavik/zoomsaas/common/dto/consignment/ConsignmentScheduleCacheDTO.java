/*
 * Holds one consignment's schedule entry as plain mutable fields, with Lombok generating getters,
 * setters and a toString over every field; it has no logic.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ConsignmentScheduleCacheDTO {

   private Long id;

   private Long consignmentId;

   private LocationTypeV2 locationType;

   private Long locationId;

   private ZoomTripType tripType;

   private Long tripId;

   private Long manifestId;

   private LocationTypeV2 toLocationType;

   private Long toLocationId;

   /**
    * Boxed Boolean, so it stays null, not false, until something sets it.
    */
   private Boolean isActive;

}
