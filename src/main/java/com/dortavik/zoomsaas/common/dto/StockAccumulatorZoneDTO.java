package com.dortavik.zoomsaas.common.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A zone served by a stock accumulator, with its pickup and drop support flags. The zone is given
 * by id.
 */
@Getter
@Setter
public class StockAccumulatorZoneDTO implements Serializable {

  private Long id;
  private Long zoneId;
  private Boolean pickupSuppport;
  private Boolean dropSuppport;
}
