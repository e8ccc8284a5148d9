/*
 * Captures one vehicle pre-inspection in vehicle_pre_inspection, tied to a trip by the pair
 * tripType and tripId. Four Boolean checks record whether the container is sealed and whether a
 * hidden lock, a tarpaulin and cargonet hooks are present. Only setters and getters exist, and a
 * null check value stays distinct from false.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "vehicle_pre_inspection")
public class VehiclePreInspection extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as the enum constant name, so tripId is interpreted against the trip kind named here,
     * and renaming a ZoomTripType constant breaks existing rows.
     */
    @Column(name = "trip_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType tripType;

    @Column(name = "trip_id")
    private Long tripId;

    /**
     * The field itself starts with "is", and its accessors are getIsContainerSealed and
     * setIsContainerSealed, so bean-based tools see the property as isContainerSealed.
     */
    @Column(name = "is_container_sealed")
    private Boolean isContainerSealed;

    @Column(name = "hidden_lock_present")
    private Boolean hiddenLockPresent;

    @Column(name = "tarpaulin_present")
    private Boolean tarpaulinPresent;

    @Column(name = "cargonet_hooks_present")
    private Boolean cargonetHooksPresent;

    /**
     * The parameter name differs from the field, but the value is simply assigned to id.
     */
    public void setId(Long vehiclePreInspectionId) {
        this.id = vehiclePreInspectionId;
    }

    public void setTripType(ZoomTripType tripType) {
        this.tripType = tripType;
    }

    public void setTripId(Long tripId) {
        this.tripId = tripId;
    }

    public void setIsContainerSealed(Boolean isContainerSealed) {
        this.isContainerSealed = isContainerSealed;
    }

    public void setHiddenLockPresent(Boolean hiddenLockPresent) {
        this.hiddenLockPresent = hiddenLockPresent;
    }

    public void setTarpaulinPresent(Boolean tarpaulinPresent) {
        this.tarpaulinPresent = tarpaulinPresent;
    }

    public void setCargonetHooksPresent(Boolean cargonetHooksPresent) {
        this.cargonetHooksPresent = cargonetHooksPresent;
    }

    public Long getId() {
        return id;
    }

    public ZoomTripType getTripType() {
        return tripType;
    }

    public Long getTripId() {
        return tripId;
    }

    public Boolean getIsContainerSealed() {
        return isContainerSealed;
    }

    public Boolean getHiddenLockPresent() {
        return hiddenLockPresent;
    }

    public Boolean getTarpaulinPresent() {
        return tarpaulinPresent;
    }

    public Boolean getCargonetHooksPresent() {
        return cargonetHooksPresent;
    }
}
