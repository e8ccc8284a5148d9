/*
 * Summarises a consignment's box scan progress, comparing the scanned box count against the total,
 * with route and client details.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BoxConsignmentDTO {
  private String barcode;
  private String status;
  private String consignmentNo;
  private String fromLocation;
  private String toLocation;
  private String clientCode;
  private String clientName;
  private String userName;
  private Integer totalNoOfBoxes;
  private Integer totalNoOfBoxesScanned;
}
