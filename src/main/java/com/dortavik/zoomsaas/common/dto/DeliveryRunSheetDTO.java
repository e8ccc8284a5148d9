/*
 * Carries one delivery run sheet's driver, vehicle, cost, weight and consignment data as a
 * serializable bean, with getters, setters and toString from Lombok.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentLiteDTO;
import com.dortavik.zoomsaas.common.enums.VehicleType;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.joda.time.DateTime;

@Getter
@Setter
@ToString
public class DeliveryRunSheetDTO implements Serializable {

  private Long id;
  private DateTime createdAt;
  private String driverName;
  private String driverPhoneNumber;
  private String vehicleNumber;
  private VehicleType vehicleType;
  private Integer vehicleCapacity;
  private Double cost;
  /**
   * Held as a Long, unlike the Joda createdAt, so callers convert it themselves.
   */
  private Long dispatchTime;
  private Double actualWeight;
  private Double chargedWeight;
  private String fromLocation;
  private String status;
  private Integer totalBoxes;
  /**
   * Nothing keeps consignments, consignmentIds and totalConsignments in step; each is set on its
   * own.
   */
  private List<ConsignmentLiteDTO> consignments;
  private List<Long> consignmentIds;
  private Integer totalConsignments;
  private String processInstanceId;

}
