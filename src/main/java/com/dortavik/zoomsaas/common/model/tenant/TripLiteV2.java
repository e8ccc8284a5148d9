/*
 * Carries a flattened summary of one trip as plain mutable fields: identity and vehicle data,
 * scheduled and actual times, delay reasons, load and unload totals, assignment, vendor and driver
 * data, and route and location positions. Lombok generates getters, setters, toString and a
 * constructor taking every field. That constructor carries @ConstructorProperties so bean tooling
 * can bind arguments by name. A second, hand-written constructor fills only a trip-level subset of
 * the fields.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;
import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties( {
    "id",
    "partnerTripCode",
    "vehicleNumber",
    "vehicleType",
    "sealNumber",
    "scheduledPlacementTime",
    "scheduledDispatchTime",
    "dispatchTime",
    "arrivalTime",
    "scheduledArrivalTime",
    "routeIds",
    "route",
    "status",
    "delayReasonsArrival",
    "delayReasonsDispatch",
    "wrongEntryReasons",
    "startLocationId",
    "startLocation",
    "startLocationName",
    "endLocationId",
    "endLocation",
    "endLocationName",
    "totalWeight",
    "totalVolume",
    "totalBoxes",
    "totalUnloadingWeight",
    "totalUnloadingVolume",
    "totalUnloadingBoxes",
    "totalCns",
    "totalUnloadingCns",
    "assignedToOAUserId",
    "assignedToOAUserName",
    "dockNo",
    "zoomTripType",
    "feederVendorCode",
    "feederVendorId",
    "driverName",
    "plannedCns",
    "loadedCns",
    "trackingStatus",
    "nextLocationId",
    "nextLocation",
    "previousLocationId",
    "previousLocation",
    "currentLocationId",
    "currentLocation",
    "tripSourceType",
    "currentLocationArrivalTime",
    "planningActivationTime"}))
)
public class TripLiteV2 {

  // Every field uses a wrapper or reference type, so any value can be null when a source does not
  // supply it; the times are held as BigInteger values, not date objects.
  private BigInteger id;
  private String partnerTripCode;
  private String vehicleNumber;
  private String vehicleType;
  private String sealNumber;
  private BigInteger scheduledPlacementTime;
  private BigInteger scheduledDispatchTime;
  private BigInteger dispatchTime;
  private BigInteger arrivalTime;
  private BigInteger scheduledArrivalTime;
  private String routeIds;
  private String route;
  private String status;
  private String delayReasonsArrival;
  private String delayReasonsDispatch;
  private String wrongEntryReasons;
  private BigInteger startLocationId;
  private String startLocation;
  private String startLocationName;
  private BigInteger endLocationId;
  private String endLocation;
  private String endLocationName;
  // Loading and unloading totals are kept in separate fields; weight and volume are Double, while
  // box and CN counts are Integer.
  private Double totalWeight;
  private Double totalVolume;
  private Integer totalBoxes;
  private Double totalUnloadingWeight;
  private Double totalUnloadingVolume;
  private Integer totalUnloadingBoxes;
  private Integer totalCns;
  private Integer totalUnloadingCns;
  private BigInteger assignedToOAUserId;
  private String assignedToOAUserName;
  private String dockNo;
  private String zoomTripType;
  private String feederVendorCode;
  private BigInteger feederVendorId;
  private String driverName;
  private Integer plannedCns;
  private Integer loadedCns;
  private String trackingStatus;
  // The next, previous and current positions each pair a BigInteger id with a String field, the
  // same pattern as the start and end locations minus their name field.
  private BigInteger nextLocationId;
  private String nextLocation;
  private BigInteger previousLocationId;
  private String previousLocation;
  private BigInteger currentLocationId;
  private String currentLocation;
  private String tripSourceType;
  private BigInteger currentLocationArrivalTime;
  private BigInteger planningActivationTime;

  // Route, location and planning details are left unset here.
  public TripLiteV2(BigInteger id, String partnerTripCode, String vehicleNumber, String vehicleType,
      String sealNumber, BigInteger scheduledPlacementTime, BigInteger scheduledDispatchTime,
      BigInteger dispatchTime, BigInteger arrivalTime, BigInteger scheduledArrivalTime, String status,
      String delayReasonsArrival, String delayReasonsDispatch, String wrongEntryReasons, Double totalWeight,
      Double totalVolume, Integer totalBoxes, Double totalUnloadingWeight, Double totalUnloadingVolume,
      Integer totalUnloadingBoxes, Integer totalCns, Integer totalUnloadingCns, BigInteger assignedToOAUserId,
      String assignedToOAUserName, String dockNo, String zoomTripType, String feederVendorCode,
      BigInteger feederVendorId, String driverName, Integer plannedCns, Integer loadedCns, String trackingStatus,
      String tripSourceType) {
    // Parameter order differs from the all-args constructor: status comes right after
    // scheduledArrivalTime, and the route and start and end location groups are skipped. A
    // positional call written for one constructor does not fit the other. The sixteen fields not
    // assigned here stay null, including currentLocationArrivalTime and planningActivationTime.
    this.id = id;
    this.partnerTripCode = partnerTripCode;
    this.vehicleNumber = vehicleNumber;
    this.vehicleType = vehicleType;
    this.sealNumber = sealNumber;
    this.scheduledPlacementTime = scheduledPlacementTime;
    this.scheduledDispatchTime = scheduledDispatchTime;
    this.dispatchTime = dispatchTime;
    this.arrivalTime = arrivalTime;
    this.scheduledArrivalTime = scheduledArrivalTime;
    this.status = status;
    this.delayReasonsArrival = delayReasonsArrival;
    this.delayReasonsDispatch = delayReasonsDispatch;
    this.wrongEntryReasons = wrongEntryReasons;
    this.totalWeight = totalWeight;
    this.totalVolume = totalVolume;
    this.totalBoxes = totalBoxes;
    this.totalUnloadingWeight = totalUnloadingWeight;
    this.totalUnloadingVolume = totalUnloadingVolume;
    this.totalUnloadingBoxes = totalUnloadingBoxes;
    this.totalCns = totalCns;
    this.totalUnloadingCns = totalUnloadingCns;
    this.assignedToOAUserId = assignedToOAUserId;
    this.assignedToOAUserName = assignedToOAUserName;
    this.dockNo = dockNo;
    this.zoomTripType = zoomTripType;
    this.feederVendorCode = feederVendorCode;
    this.feederVendorId = feederVendorId;
    this.driverName = driverName;
    this.plannedCns = plannedCns;
    this.loadedCns = loadedCns;
    this.trackingStatus = trackingStatus;
    this.tripSourceType = tripSourceType;
  }

}
