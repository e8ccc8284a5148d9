package com.dortavik.zoomsaas.common.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Links a zone and a client to a user. Client name and zone code are read-only companions of their
 * ids.
 */
@Getter
@Setter
public class StockAccumulatorZoneClientDTO implements Serializable {

  private Long id;
  private Long zoneId;
  private String zoneCode;
  private Long clientId;
  private String clientName;
  private Long userId;
}
