package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.enums.VehicleType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A trip as TripConverter gives it: locations by code (toLocations is a ", "-joined list of the
 * stops after the first), times in epoch millis, and the totals of the consignments it carries.
 */
@Getter
@Setter
public class TripDTO implements Serializable {

  private Long id;
  private String processInstanceId;
  private ZoomTripType type;
  private VehicleType vehicleType;
  private String sealNumber;
  private TripStatus status;
  private String vehicleNumber;
  private Double cost;
  private String driverName;
  private String driverPhoneNumber;
  private Long dispatchTime;
  private Long createdAt;
  private String routeCode;
  private String fromLocation;
  private String toLocations;
  private String currentLocation;
  private String lastLocation;
  private List<ConsignmentPrintDTO> consignments;
  private List<ManifestPrintDTO> manifests;
  private Double totalWeight;
  private Double totalChargedWeight;
  private Long totalBoxes;
  private Long totalConsignments;
  private Integer totalLoadableBoxes;
  private Double totalLoadableWeight;
  private Integer totalLoadableCns;
  private Double totalLoadableVolume;
  private Integer totalUnloadableBoxes;
  private Double totalUnloadableWeight;
  private Integer totalUnloadableCns;
  private Double totalUnloadableVolume;
}
