/*
 * Maps a route row with a code, start and end locations given as plain ids, and a status stored by
 * constant name. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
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

import lombok.Getter;
import lombok.Setter;

/**
 * A linehaul route. Its stops are the route_via_location rows with this route_id.
 */
@Entity
@Getter
@Setter
@Table(name = "route")
public class Route extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The database assigns this on insert. Stops refer to it, so a route must be saved before its
   * stops can point at it.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Not marked unique, so this mapping allows repeated codes.
   */
  @Column(name = "code")
  private String code;

  /**
   * Plain location ids, not joins, so loading a route never loads its locations.
   */
  @Column(name = "start_location_id")
  private Long startLocationId;

  @Column(name = "end_location_id")
  private Long endLocationId;

  /**
   * Stored as the constant's name, so renaming a constant breaks rows that hold the old name.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;
}
