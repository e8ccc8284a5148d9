/*
 * Maps a row of the linehaul_adhoc_request table: a request for a vehicle type on a route, with
 * placement and dispatch times, an approval step and deletion fields. Lombok generates getters and
 * setters. Field initializers make a newly constructed request pending, active and without a trip,
 * and JPA overwrites these defaults with column values when it loads a row.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.RequestStatus;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Setter
@Getter
@Table(name = "linehaul_adhoc_request")
public class LinehaulAdhocRequest extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "route_id")
  private Long routeId;

  @Column(name = "vehicle_type")
  private String vehicleType;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "placement_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime placementTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "dispatch_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime dispatchTime;

  /**
   * Held as ints rather than booleans; a new object starts with tripCreated 0 and isActive 1, and
   * the generated accessors are getTripCreated and getIsActive.
   */
  @Column(name = "trip_created")
  private int tripCreated = 0;

  @Column(name = "is_active")
  private int isActive = 1;

  /**
   * Deletion is recorded by deletedAt and deletedById, both nullable, so they stay null until a
   * deletion is stored.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = true, name = "deleted_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime deletedAt;

  @Column(name = "deleted_by_id")
  private Long deletedById;

  /**
   * The field is named status but maps to the request_status column, so JPQL queries refer to
   * status while native SQL uses request_status; the constant's name is stored, starting from
   * PENDING.
   */
  @Column(name = "request_status")
  @Enumerated(EnumType.STRING)
  private RequestStatus status = RequestStatus.PENDING;

  /**
   * Like the deletion pair, approvedAt and approvedById may be null, which is their state until an
   * approval is recorded.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = true, name = "approved_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime approvedAt;

  @Column(name = "approved_by_id")
  private Long approvedById;

}
