/*
 * Bundles a status string with the consignment ids it applies to and a source location code.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.util.ArrayList;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsignmentStatusUpdateDTO {

  /**
   * Starts as an empty ArrayList, so a fresh instance returns an empty list, not null, until a
   * setter replaces it.
   */
  private List<Long> consignmentIds = new ArrayList<>();

  private String status;

  private String fromLocationCode;
}
