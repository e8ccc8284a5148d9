/*
 * Pairs a run sheet with its consignments; Lombok adds accessors and a (pickupRunSheet,
 * consignments) constructor.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class PickupRunSheetPrintDTO {
  PickupRunSheetDTO pickupRunSheet;
  List<ConsignmentLiteDTO> consignments;
}
