/*
 * Holds one action taken on an alert: its escalation level, reasons, snooze category, trip and
 * consignment details, a rescheduled delivery time and a contact person. Lombok supplies the
 * accessors, a builder and both constructors, and actions sort by creation time.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.CPBCategory;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.SnoozeCategory;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlertAction implements Comparable<AlertAction> {

  private int escalationLevel;
  private String reason;
  private String situation;
  private String remarks;
  private SnoozeCategory snoozeCategory;
  private ZoomTripType tripType;
  private Long tripId;
  private CPBCategory cpbCategory;
  private ConsignmentStatus consignmentStatus;
  private int wasAutoPlanned;
  private Boolean vehicleFull;
  private DateTime createdAt;
  private Long createdById;
  private Boolean close;
  private DateTime rescheduledDeliveryDateTime;
  private String personName;
  private String personNumber;

  /**
   * Sorts actions oldest first by createdAt: it returns -1 when this one is earlier, 0 when equals
   * holds, and 1 otherwise. Both createdAt values must be non-null.
   */
  @Override
  public int compareTo(AlertAction o) {
    return this.getCreatedAt().isBefore(o.getCreatedAt())
        ? -1
        : (this.createdAt.equals(o.createdAt) ? 0 : 1);
  }
}
