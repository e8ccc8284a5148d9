package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.StockAccumulatorRole;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A stock accumulator with its partner given by id. status holds an OperationalStatus name.
 */
@Getter
@Setter
public class StockAccumulatorDTO implements Serializable {

  private Long id;
  private String name;
  private String email;
  private Long userId;
  private StockAccumulatorRole stockAccumulatorRole;
  private String status;
  private Long businessPartnerId;
  private List<StockAccumulatorZoneDTO> stockAccumulatorZoneDTOList;
  private AvailabilityStatus availabilityStatus;
}
