/*
 * JPA entity for the oa_task_assignment table: one row per task of a given type, assigned to a
 * user for one trip at one location, with a status, the assigning user, a dock number and a
 * scheduled window. The enum fields are stored as their constant names, so renaming a constant
 * leaves existing rows unreadable. The three timestamps go through the Hibernate user type named
 * in their @Type. The class is marked @Auditable with audit table "oatask". The createdAt property
 * that the repository filters on comes from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "oa_task_assignment")
@Auditable(auditTableName = "oatask")
public class OATaskAssignment extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database fills this from an identity column, so it stays null until the first save, and
     * save treats a null id as an insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * Always read together with tripType, since every trip lookup in the repository pairs the two.
     */
    @Column(name = "trip_id")
    private Long tripId;

    @Column(name = "trip_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType tripType;

    @Column(name = "location_id")
    private Long locationId;

    @Column(name = "task_type")
    @Enumerated(EnumType.STRING)
    private TaskType taskType;

    /**
     * The user the task is for, which is separate from assignedById, the user who created or
     * reassigned it.
     */
    @Column(name = "user_id")
    private Long userId;

    /**
     * createOATask sets this to OPEN, even when it reuses an old row, and closeTask and closeTasks
     * set it to CLOSED.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private TaskStatus status;

    /**
     * Overwritten with the current time on every createOATask call, so it holds the latest
     * assignment rather than the first.
     */
    @Column(name = "assigned_at")
    @Temporal(TemporalType.TIMESTAMP)
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime assignedAt;

    @Column(name = "assigned_by_id")
    private Long assignedById;

    @Column(name = "dock_number")
    private String dockNumber;

    /**
     * The column is scheduled_at, but derived queries use the field name, so the repository sorts
     * on scheduledTime.
     */
    @Column(name = "scheduled_at")
    @Temporal(TemporalType.TIMESTAMP)
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime scheduledTime;

    @Column(name = "scheduled_end_time")
    @Temporal(TemporalType.TIMESTAMP)
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    private DateTime scheduledEndTime;

    public Long getId() {

        return id;
    }

    public Long getTripId() {

        return tripId;
    }

    public ZoomTripType getTripType() {

        return tripType;
    }

    public Long getLocationId() {

        return locationId;
    }

    public TaskType getTaskType() {

        return taskType;
    }

    public Long getUserId() {

        return userId;
    }

    public TaskStatus getStatus() {

        return status;
    }

    public DateTime getAssignedAt() {

        return assignedAt;
    }

    public Long getAssignedById() {

        return assignedById;
    }

    public String getDockNumber() {

        return dockNumber;
    }

    public DateTime getScheduledTime() {

        return scheduledTime;
    }

    public DateTime getScheduledEndTime() {

        return scheduledEndTime;
    }

    public void setId(Long id) {

        this.id = id;
    }

    public void setTripId(Long tripId) {

        this.tripId = tripId;
    }

    public void setTripType(ZoomTripType tripType) {

        this.tripType = tripType;
    }

    public void setLocationId(Long locationId) {

        this.locationId = locationId;
    }

    public void setTaskType(TaskType taskType) {

        this.taskType = taskType;
    }

    public void setUserId(Long userId) {

        this.userId = userId;
    }

    public void setStatus(TaskStatus status) {

        this.status = status;
    }

    public void setAssignedAt(DateTime assignedAt) {

        this.assignedAt = assignedAt;
    }

    public void setAssignedById(Long assignedById) {

        this.assignedById = assignedById;
    }

    public void setDockNumber(String dockNumber) {

        this.dockNumber = dockNumber;
    }

    public void setScheduledTime(DateTime scheduledTime) {

        this.scheduledTime = scheduledTime;
    }

    public void setScheduledEndTime(DateTime scheduledEndTime) {

        this.scheduledEndTime = scheduledEndTime;
    }

}
