/*
 * Mutable Lombok-generated record of one box status entry: where it happened, who created it and
 * when, the shift contacts, and the trip and vehicle details.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.BoxStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSBoxHistoryDTO {
  private String     location;
  private Long       locationId;
  private Long       consignmentId;
  private BoxStatus  boxStatus;
  /**
   * Joda-Time DateTime rather than java.time, so values from other time types must be converted
   * when mapping into this field.
   */
  private DateTime   createdAt;
  private Long       createdBy;
  private String     shiftInCharge;
  private String     shiftOA;
  private String     phoneNo;
  private ZoomTripType tripType;
  private Long       tripId;
  private String     vehicleNo;
}
