/*
 * Maps one row of the trip table: vehicle and driver details, planned and actual times, status,
 * trip type, cost, utilisation, and the route and user it is tied to. @Auditable marks changes for
 * auditing into the trip audit table. The class also declares two named native-query result
 * mappings that turn raw rows into TripLite and TripLiteV2 objects through their constructors.
 * Identity is the database id alone, so equality and hashing depend on whether the row has been
 * saved.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * POJO for the Trip table.
 */
@Entity
@Table(name = "trip")
@Auditable(auditTableName = "trip")
@ToString
@SqlResultSetMappings({
    // TripLiteMapping and TripLiteV2Mapping are used by name from native queries. Every column
    // name listed must appear as an alias in the query's select, and the order and types of the
    // list must match the target constructor's parameters one by one. Ids and time columns arrive
    // as BigInteger, and weights and volumes as Double. Aliases are matched exactly as written, so
    // a TripLite query must alias its start location id as startLLocationId.
    @SqlResultSetMapping(
        name = "TripLiteMapping",
        classes = @ConstructorResult(
            targetClass = TripLite.class,
            columns = {
                @ColumnResult(name = "id", type = BigInteger.class),
                @ColumnResult(name = "partnerTripCode", type = String.class),
                @ColumnResult(name = "vehicleNumber", type = String.class),
                @ColumnResult(name = "scheduledDispatchTime", type = BigInteger.class),
                @ColumnResult(name = "scheduledArrivalTime", type = BigInteger.class),
                @ColumnResult(name = "status", type = String.class),
                @ColumnResult(name = "startLocation", type = String.class),
                @ColumnResult(name = "endLocation", type = String.class),
                @ColumnResult(name = "routeCode", type = String.class),
                @ColumnResult(name = "startLLocationId", type = BigInteger.class),
                @ColumnResult(name = "endLocationId", type = BigInteger.class),
                @ColumnResult(name = "trackingStatus", type = String.class),
                @ColumnResult(name = "totalWeight", type = Double.class),
                @ColumnResult(name = "totalVolume", type = Double.class),
                @ColumnResult(name = "totalBoxes", type = Integer.class),
                @ColumnResult(name = "assignedToUserId", type = BigInteger.class),
                @ColumnResult(name = "dockNo", type = String.class),
                @ColumnResult(name = "type", type = String.class)
            }
        )
    ),
    @SqlResultSetMapping(
        name = "TripLiteV2Mapping",
        classes = @ConstructorResult(
            targetClass = TripLiteV2.class,
            columns = {
                @ColumnResult(name = "id", type = BigInteger.class),
                @ColumnResult(name = "partnerTripCode", type = String.class),
                @ColumnResult(name = "vehicleNumber", type = String.class),
                @ColumnResult(name = "vehicleType", type = String.class),
                @ColumnResult(name = "sealNumber", type = String.class),
                @ColumnResult(name = "scheduledPlacementTime", type = BigInteger.class),
                @ColumnResult(name = "scheduledDispatchTime", type = BigInteger.class),
                @ColumnResult(name = "dispatchTime", type = BigInteger.class),
                @ColumnResult(name = "arrivalTime", type = BigInteger.class),
                @ColumnResult(name = "scheduledArrivalTime", type = BigInteger.class),
                @ColumnResult(name = "status", type = String.class),
                @ColumnResult(name = "delayReasonsArrival", type = String.class),
                @ColumnResult(name = "delayReasonsDispatch", type = String.class),
                @ColumnResult(name = "wrongEntryReasons", type = String.class),
                @ColumnResult(name = "totalWeight", type = Double.class),
                @ColumnResult(name = "totalVolume", type = Double.class),
                @ColumnResult(name = "totalBoxes", type = Integer.class),
                @ColumnResult(name = "totalUnloadingWeight", type = Double.class),
                @ColumnResult(name = "totalUnloadingVolume", type = Double.class),
                @ColumnResult(name = "totalUnloadingBoxes", type = Integer.class),
                @ColumnResult(name = "totalCns", type = Integer.class),
                @ColumnResult(name = "totalUnloadingCns", type = Integer.class),
                @ColumnResult(name = "assignedToOAUserId", type = BigInteger.class),
                @ColumnResult(name = "assignedToOAUserName", type = String.class),
                @ColumnResult(name = "dockNo", type = String.class),
                @ColumnResult(name = "zoomTripType", type = String.class),
                @ColumnResult(name = "feederVendorCode", type = String.class),
                @ColumnResult(name = "feederVendorId", type = BigInteger.class),
                @ColumnResult(name = "driverName", type = String.class),
                @ColumnResult(name = "plannedCns", type = Integer.class),
                @ColumnResult(name = "loadedCns", type = Integer.class),
                @ColumnResult(name = "trackingStatus", type = String.class),
                @ColumnResult(name = "tripSourceType", type = String.class)
            }
        )
    )
})
public class Trip extends AbstractEntity implements Serializable {
    // The database identity column assigns this on insert, so it is null until the trip is saved;
    // equals and hashCode read only this field.
    @Getter
    @Setter
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Getter
    @Setter
    @Column(name = "vehicle_number")
    private String vehicleNumber;

    @Getter
    @Setter
    @Column(name = "seal_number")
    private String sealNumber;

    /**
     * Time at which the trip departed.
     */
    @Getter
    @Setter
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "dispatch_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime dispatchTime;

    /**
     * Time at which the trip is expected to reach the destination.
     */
    @Getter
    @Setter
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "scheduled_arrival_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime scheduledArrivalTime;

    /**
     * Time at which the trip reached the destination.
     */
    @Getter
    @Setter
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "arrival_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime arrivalTime;

    /**
     * This is a route associated with the trip.
     */
    @Getter
    @Setter
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "route_id")
    private Route route;

    // Stored as the TripStatus constant's name, so renaming a constant no longer matches rows
    // already written with the old name.
    @Getter
    @Setter
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private TripStatus status;

    @Getter
    @Setter
    @Column(name = "trip_cost")
    private Double tripCost;

    // Like the other times, kept as a Joda DateTime and converted by the JodaDateTimeAsMillis user
    // type on every read and write.
    @Getter
    @Setter
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "actual_start_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime actualStartTime;

    @Getter
    @Setter
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "actual_end_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime actualEndTime;

    // Starts at 0 for a Trip created in Java; loading a row whose percent_util is null sets it
    // back to null.
    @Getter
    @Setter
    @Column(name = "percent_util")
    private Integer percentUtil = 0;

    // Stored as the ZoomTripType name, the same way as status.
    @Getter
    @Setter
    @Column(name = "type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType type;

    @Getter
    @Setter
    @Column(name = "driver_name")
    private String driverName;

    @Getter
    @Setter
    @Column(name = "driver_number")
    private String driverNumber;

    // Read-only view of user_id: insertable and updatable are false, so assigning a different User
    // here leaves the stored column unchanged on save; the column is only read into this field
    // when loading.
    @Getter
    @Setter
    @ManyToOne
    @JoinColumn(name = "user_id", insertable = false, updatable = false)
    private User user;

    @Override
    public boolean equals(final Object o) {
        // The same instance is always equal to itself, even before it has an id.
        if (this == o) {
            return true;
        }
        // The exact-class test means an instance of a Trip subclass is never equal to a plain
        // Trip, even when both have the same id.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Trip trip = (Trip) o;
        // Compares ids only. Two unsaved trips both have null ids, and EqualsBuilder counts two
        // nulls as equal, so any two unsaved trips are equal.
        return new EqualsBuilder()
            .append(id, trip.id)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the id with seed 17 and multiplier 37: a null id gives 17 × 37 = 629, and id 5
        // gives 629 + 5 = 634. The hash changes when the database assigns the id, so a trip put
        // into a hash set before saving is not found there afterwards.
        return new HashCodeBuilder(17, 37)
            .append(id)
            .toHashCode();
    }
}
