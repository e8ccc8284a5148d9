/*
 * Holds one location step of a consignment's schedule, with its departure trip, manifest and
 * planning audit fields. Lombok adds getters, setters and a single constructor that takes all
 * sixteen fields in declaration order, so callers must pass the arguments in exactly this order.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.ConsignmentScheduleStatus;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.PlanningType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class ConsignmentScheduleDTO {

   private Long id;
   private Long consignmentId;
   private LocationTypeV2 locationType;
   private Long locationId;
   private Integer sequence;
   private Integer planCount;
   private ConsignmentScheduleStatus planStatus;
   private Long arrivalTime;
   private ZoomTripType departureTripType;
   private Long departureTripId;
   private Long departureManifestId;
   private PlanningType planningType;
   private Long plannedAt;
   private Long plannedById;
   private Long departureTime;
   /**
    * The only constructor takes isActive as its last argument and assigns it, so the object holds
    * the value passed there.
    */
   private int isActive = 1;
}
