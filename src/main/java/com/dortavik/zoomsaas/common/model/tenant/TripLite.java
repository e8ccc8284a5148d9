/*
 * Holds a summary of one trip. Lombok supplies getters, a toString and a constructor over the
 * eighteen final fields. @ConstructorProperties names each constructor argument so bean-aware
 * tooling can bind them by name. The planning flag and via locations are set after construction.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;
import java.math.BigInteger;
import java.util.List;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * The names follow the final fields' declaration order, which sets the argument order; reordering
 * fields without editing this list pairs names with the wrong arguments.
 */
@Getter
@ToString
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"id", "partnerTripCode", "vehicleNumber",
    "scheduledDispatchTime", "scheduledArrivalTime", "status", "startLocation", "endLocation", "routeCode",
    "startLocationId", "endLocationId", "trackingStatus", "totalWeight", "totalVolume", "totalBoxes",
    "assignedToUserId", "dockNo", "type"})))
public class TripLite {

  private final BigInteger id;

  private final String partnerTripCode;

  private final String vehicleNumber;

  private final BigInteger scheduledDispatchTime;

  private final BigInteger scheduledArrivalTime;

  private final String status;

  private final String startLocation;

  private final String endLocation;

  private final String routeCode;

  private final BigInteger startLocationId;

  private final BigInteger endLocationId;

  private final String trackingStatus;

  private final Double totalWeight;

  private final Double totalVolume;

  private final Integer totalBoxes;

  private final BigInteger assignedToUserId;

  private final String dockNo;

  private final String type;

  private boolean enablePlanning = false;

  // Stays null until setViaLocation stores the caller's list as given.
  private List<String> viaLocation = null;

  public void setEnablePlanning(boolean enablePlanning) {
    this.enablePlanning = enablePlanning;
  }

  public void setViaLocation(List<String> viaLocation) {
    this.viaLocation = viaLocation;
  }
}
