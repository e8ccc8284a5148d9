/*
 * Maps pickup_run_sheet rows: vehicle and driver, consignment and package counts, weights, cost,
 * source and destination location ids, and pickup time. The class-level Lombok annotations give
 * every field a getter and setter, including the package-private ones. Hibernate's @Where clause
 * limits queries on this entity to rows whose is_active is 1, so setting isActive to 0 hides a row
 * without deleting it.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.annotation.UpdatesHistory;
import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.enums.VehicleType;
import com.dortavik.zoomsaas.common.pojo.AbstractWorkflowEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.hibernate.annotations.Where;
import org.joda.time.DateTime;

@Entity
@Table(name="pickup_run_sheet")
@Getter
@Setter
@Where(clause = "is_active=1")
public class PickupRunSheet extends AbstractWorkflowEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    @Column(name = "vehicle_number")
    String vehicleNumber;

    @Column(name = "vehicle_type")
    @Enumerated(EnumType.STRING)
    VehicleType vehicleType;

    @Column(name = "driver_name")
    String driverName;

    @Column(name = "driver_phone_number")
    String driverPhoneNumber;

    @Column(name = "total_consignment_count")
    Integer totalConsignmentCount;

    @Column(name = "total_package_count")
    Long totalPackageCount;

    @Column(name = "confirmed_weight")
    Double confirmedWeight;

    @Column(name = "expected_weight")
    Double expectedWeight;

    @Column(name = "total_actual_weight")
    Double totalActualWeight;

    @Column(name = "total_charged_weight")
    Double totalChargedWeight;

    @Column(name = "cost")
    Double cost;

    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    @UpdatesHistory
    PickupRunSheetStatus status;

    @Column(name = "source_location_id")
    Long sourceLocationId;

    @Column(name = "destination_location_id")
    Long destinationLocationId;

    /**
     * Hibernate reads and writes this Joda DateTime through the named user type.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "pickup_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    DateTime pickupTime;

    @Column(name = "is_active")
	int isActive=1;

}
