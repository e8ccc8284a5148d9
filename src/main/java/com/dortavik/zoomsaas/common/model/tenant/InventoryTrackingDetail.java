/*
 * Maps one inventory_tracking_detail row, which holds two availability flags. One is for the
 * object itself, given by type and id. The other is for the object it came from, also given by
 * type and id. The row is tied to a trip and a location by plain ids.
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

import lombok.Getter;
import lombok.Setter;

/**
 * Availability of one tracked object (box or consignment) on a trip at a location, with where it
 * came from.
 */
@Entity
@Getter
@Setter
@Table(name = "inventory_tracking_detail")
public class InventoryTrackingDetail extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "trip_id")
  private Long tripId;

  /**
   * Free text rather than an enum, so any value is accepted and matches depend on exact spelling.
   */
  @Column(name = "trip_type")
  private String tripType;

  @Column(name = "location_id")
  private Long locationId;

  /**
   * Availability of the origin object, kept apart from the available flag below.
   */
  @Column(name = "origin_availability")
  private Boolean originAvailability;

  /**
   * Object ids are strings, so one column can hold keys of different object types.
   */
  @Column(name = "origin_object_id")
  private String originObjectId;

  @Column(name = "origin_object_type")
  private String originObjectType;

  @Column(name = "object_type")
  private String objectType;

  @Column(name = "object_id")
  private String objectId;

  /**
   * A wrapper Boolean, so an unset flag is null rather than false.
   */
  @Column(name = "available")
  private Boolean available;

  @Column(name = "reason")
  private String reason;
}
