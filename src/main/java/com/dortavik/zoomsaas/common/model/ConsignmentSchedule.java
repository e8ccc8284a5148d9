/*
 * Maps one row of the consignment_schedule table to a JPA entity that ties a consignment to a
 * location. Each row carries a sequence number, a plan status and a plan count, arrival and
 * departure times, the trip and manifest used for departure, planning details, and the users who
 * marked it in and out. Lombok generates the accessors, both constructors and toString, and the
 * class is marked for auditing into the table of the same name. Instances sort by consignmentId
 * first and then by sequence, through compareTo.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.CPBCategory;
import com.dortavik.zoomsaas.common.enums.ConsignmentLocationStatus;
import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.PlanTripType;
import com.dortavik.zoomsaas.common.enums.PlanningType;
import com.dortavik.zoomsaas.common.enums.SnoozeCategory;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.beans.ConstructorProperties;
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
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The names in ConstructorProperties must list every field in declaration order, because Lombok
 * builds the constructor's parameters in that order. Adding, removing or reordering a field
 * without updating this list attaches the names to the wrong arguments.
 */
@Entity
@Getter
@Setter
@Table(name = "consignment_schedule")
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC, onConstructor = @__({@ConstructorProperties({"id","consignmentId","locationType","locationId","sequence","planCount","planStatus","arrivalScheduledTime","arrivalCutoffTime","arrivalTime","markedInById","preferredDepartureTripType","preferredDepartureTripId","departureTripType","departureTripId","departureManifestId","planningType","cpbCategory","plannedAt","plannedById","departureScheduledTime","departureCutoffTime","departureTime","markedOutById","isActive","alertSnoozeCategory"})}))
@ToString
@Auditable(auditTableName = "consignment_schedule")
public class ConsignmentSchedule extends AbstractVersionedEntity implements Serializable, Comparable<ConsignmentSchedule> {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "consignment_id")
    private Long consignmentId;

    // Stored by enum constant name, so renaming a LocationTypeV2 constant stops existing rows from
    // loading.
    @Column(name = "location_type")
    @Enumerated(EnumType.STRING)
    private LocationTypeV2 locationType;

    @Column(name = "location_id")
    private Long locationId;

    // compareTo unboxes this value, so it must be non-null on both objects being compared.
    @Column(name = "sequence")
    private Integer sequence;

    @Column(name = "plan_count")
    private Integer planCount;

    @Column(name = "plan_status")
    @Enumerated(EnumType.STRING)
    private ConsignmentLocationStatus planStatus;

    @Column(name = "arrival_scheduled_time")
    private Long arrivalScheduledTime;

    @Column(name = "arrival_cutoff_time")
    private Long arrivalCutoffTime;

    @Column(name = "arrival_time")
    private Long arrivalTime;

    @Column(name = "marked_in_by_id")
    @Getter
    protected Long markedInById;

    @Column(name = "preferred_departure_trip_type")
    @Enumerated(EnumType.STRING)
    private PlanTripType preferredDepartureTripType;

    @Column(name = "preferred_departure_trip_id")
    private Long  preferredDepartureTripId;

    @Column(name = "departure_trip_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType departureTripType;

    @Column(name = "departure_trip_id")
    private Long  departureTripId;

    @Column(name = "departure_manifest_id")
    private Long departureManifestId;

    @Column(name = "planning_type")
    @Enumerated(EnumType.STRING)
    private PlanningType planningType;

    @Column(name = "cpb_category")
    @Enumerated(EnumType.STRING)
    private CPBCategory cpbCategory;

    @Column(name = "planned_at")
    private Long plannedAt;

    @Column(name = "planned_by_id")
    private Long plannedById;

    @Column(name = "departure_scheduled_time")
    private Long departureScheduledTime;

    @Column(name = "departure_cutoff_time")
    private Long departureCutoffTime;

    @Column(name = "departure_time")
    private Long departureTime;

    @Column(name = "marked_out_by_id")
    @Getter
    protected Long markedOutById;

    // Starts at 1 for objects made with the no-argument constructor; the all-argument constructor
    // replaces it with whatever value is passed.
    @Column(name = "is_active")
    private int isActive = 1;

    @Column(name = "alert_snooze_category")
    @Enumerated(EnumType.STRING)
    private SnoozeCategory alertSnoozeCategory;

    // Sorts by consignment first and then by stop order within it. With Java's collections this
    // only works if consignmentId and sequence are both set on both objects, since a null throws
    // NullPointerException.
    @Override
    public int compareTo(ConsignmentSchedule consignmentSchedule){

        if(!consignmentId.equals(consignmentSchedule.consignmentId)){
            // Different consignments are ordered by id alone, so sequence is never consulted;
            // consignment 4 sorts before consignment 5 whatever their sequences.
            return Long.compare(consignmentId, consignmentSchedule.consignmentId);
        }
        // For the same consignment the sign of the difference decides the order. For example,
        // sequence 2 against sequence 3 gives -1, so the first object sorts earlier.
        return sequence - consignmentSchedule.sequence;
    }
}
