/*
 * Carries one row of a trip delay report. Lombok generates accessors and an all-arguments
 * constructor whose parameters follow the field order, so reordering fields silently changes every
 * constructor call. Dispatch times and the delay are held as preformatted strings.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.LinehaulTripSourceType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class TripDelayReportDTO {
  private Long tripId;
  private String vehicleNumber;
  private String route;
  private ZoomTripType tripType;
  private LinehaulTripSourceType sourceType;
  private String currentLocation;
  private String originalScheduledDispatchTime;
  private String scheduledDispatchTimeBeforeDelay;
  private String expectedScheduledDispatchTimeWithDelay;
  private String delayedByHoursAndMinutes;
}
