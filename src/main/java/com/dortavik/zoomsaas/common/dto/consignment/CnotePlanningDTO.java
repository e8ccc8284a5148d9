/*
 * Pairs a planning status with its count.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CnotePlanningDTO {
  String status;
  Integer count;
}
