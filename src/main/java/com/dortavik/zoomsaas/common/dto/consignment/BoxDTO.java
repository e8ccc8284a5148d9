/*
 * Describes one box by barcode, weight, consignment and status.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BoxDTO {
  private Long id;
  private String barCode;
  private Double weight;
  private String cnote;
  private String status;
  private Long consignmentId;
  private Long createdBy;
  private Long updatedBy;
  /**
   * Primitive int, so an unset value reads as 0 rather than null.
   */
  private int isDummy;
}
