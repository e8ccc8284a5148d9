/*
 * Maps one consignment_appointment row to a mutable bean holding an appointment reference for a
 * consignment, two flags and the appointment time, with a plain getter and setter for each field.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "consignment_appointment")
public class ConsignmentAppointmentRecord extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this key on insert (IDENTITY), so it is null on a new record until the
     * row is persisted.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Kept as a raw key rather than a mapped association, so loading this record never loads the
     * consignment itself.
     */
    @Column(name = "consignment_id")
    private Long consignmentId;

    @Column(name = "appointment_id")
    private String appointmentId;

    /**
     * Boxed Boolean, so an unset column reads back as null rather than false, and callers testing
     * it must allow for null.
     */
    @Column(name = "is_active")
    private Boolean isActive;

    @Column(name = "appointment_id_required")
    private Boolean appointmentIdRequired;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "appointment_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime appointmentTime;

    public Long getId() {
        return id;
    }

    public Long getConsignmentId() {
        return consignmentId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getAppointmentIdRequired() {
        return appointmentIdRequired;
    }

    public DateTime getAppointmentTime() {
        return appointmentTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setConsignmentId(Long consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setAppointmentIdRequired(Boolean appointmentIdRequired) {
        this.appointmentIdRequired = appointmentIdRequired;
    }

    public void setAppointmentTime(DateTime appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
