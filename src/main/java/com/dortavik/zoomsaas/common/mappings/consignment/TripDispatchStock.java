/*
 * A mutable Lombok bean holding one consignment as seen for trip dispatch: its identity and
 * status, client and consignee contact details, origin and destination hub, branch and pin, load
 * measures, times, current and next operating unit, and reason and remarks.
 */
package com.dortavik.zoomsaas.common.mappings.consignment;

import java.math.BigInteger;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class TripDispatchStock {
  /**
   * Lombok builds the all-args constructor with parameters in field declaration order, so
   * reordering or inserting fields silently changes what every positional constructor call
   * assigns.
   */
  private BigInteger id;
  private String cnote;
  private String status;
  private String serviceType;
  private String clientCode;
  private String clientName;
  private String consigneeName;
  private String consigneeAddress;
  private String consigneePhone;
  private String consigneeEmail;
  private BigInteger fromHubId;
  private String fromHub;
  private String fromHubName;
  private BigInteger fromBranchId;
  private String fromBranch;
  private String fromPin;
  private BigInteger toHubId;
  private String toHub;
  private String toHubName;
  private BigInteger toBranchId;
  private String toBranch;
  private String toPin;
  private Double weight;
  private Double volume;
  private Integer totalBoxes;
  private BigInteger dispatchTime;
  private BigInteger promisedDeliveryDateTime;
  private BigInteger currentLocationId;
  private String currentOUCode;
  private BigInteger nextOUId;
  private String nextOUCode;
  private String nextOUName;
  /**
   * This flag is an Integer, not a Boolean, so callers compare values rather than test truth.
   */
  private Integer isFragile;
  private String reason;
  private String subReason;
  private String remarks;
}
