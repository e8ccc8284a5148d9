/*
 * Persists one stop of a consignment's route as a row of consignment_schedule. Each row records
 * the location, when the consignment arrives and leaves, which trip and manifest carry it out, and
 * who planned or marked it. Instances sort by consignment and then by position in the route, so a
 * sorted list groups each consignment's stops together in stop order. Enum fields are stored by
 * constant name, so renaming a constant stops it matching existing rows.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentScheduleStatus;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.PlanningType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Entity
@Getter
@Setter
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "consignment_schedule")
@Auditable(auditTableName = "consignment_schedule")
@ToString
public class ConsignmentSchedule extends AbstractVersionedEntity implements Serializable,
    Comparable<ConsignmentSchedule> {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  @Column(name = "consignment_id")
  Long consignmentId;

  @Column(name = "location_type")
  @Enumerated(EnumType.STRING)
  LocationTypeV2 locationType;

  @Column(name = "location_id")
  Long locationId;

  /**
   * Position of this stop within its consignment's route; compareTo orders stops of the same
   * consignment by it.
   */
  @Column(name = "sequence")
  Integer sequence;

  @Column(name = "plan_count")
  Integer planCount;

  /**
   * Mapped to the plan_status column rather than one named status, so native SQL against the table
   * must use plan_status.
   */
  @Column(name = "plan_status")
  @Enumerated(EnumType.STRING)
  ConsignmentScheduleStatus status;

  @Column(name = "arrival_time")
  Long arrivalTime;

  @Column(name = "marked_in_by_id")
  protected Long markedInById;

  @Column(name = "departure_trip_type")
  @Enumerated(EnumType.STRING)
  ZoomTripType departureTripType;

  @Column(name = "departure_trip_id")
  Long departureTripId;

  @Column(name = "departure_manifest_id")
  Long departureManifestId;

  @Column(name = "planning_type")
  @Enumerated(EnumType.STRING)
  PlanningType planningType;

  @Column(name = "planned_at")
  Long plannedAt;

  @Column(name = "planned_by_id")
  Long plannedById;

  @Column(name = "departure_cutoff_time")
  Long departureCutoffTime;

  @Column(name = "departure_time")
  Long departureTime;

  @Column(name = "marked_out_by_id")
  protected Long markedOutById;

  /**
   * Stored as an int flag; the no-argument constructor starts it at 1.
   */
  @Column(name = "is_active")
  int isActive = 1;

  /**
   * Both consignmentId and sequence must be non-null on both sides, or this throws
   * NullPointerException. For ids 4 and 7 the result is negative. For equal ids with sequences 3
   * and 1 it is 2, so this stop sorts after the other.
   */
  @Override
  public int compareTo(ConsignmentSchedule consignmentSchedule) {

    // if consignmentId is not equal, then compare based on consignmentId
    if(!this.consignmentId.equals(consignmentSchedule.getConsignmentId())) {
      return Long.compare(this.consignmentId, consignmentSchedule.getConsignmentId());
    }

    return this.sequence - consignmentSchedule.getSequence();
  }

}
