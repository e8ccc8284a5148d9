/*
 * Maps the zone table: a uniquely coded zone attached to a location, with a status, a type and a
 * last-synced time. The named query getZonesForLocationIds fetches the zones for a collection of
 * location ids bound to the parameter locationsIds. Entities are held in the zone second-level
 * cache with read-write concurrency.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.ZoneType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * This class provides JPA mapping for entity zone
 */
@Entity
@Table(name = "zone")
@NamedQueries(@NamedQuery(name = "getZonesForLocationIds",
    query = "SELECT z from Zone z where location_id IN :locationsIds"))
@Cache(region = "zone", usage = CacheConcurrencyStrategy.READ_WRITE)
@Getter
@Setter
public class Zone extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * Generated by the database identity column on insert.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Unique, so saving a second zone with the same code fails at insert time.
   */
  @Column(unique = true)
  String code;

  @Column(name = "location_id")
  Long locationId;

  /**
   * The enums are stored by constant name, so renaming a constant breaks existing rows.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  OperationalStatus status;

  /**
   * The Java field zoneType maps to the column named type.
   */
  @Column(name = "type")
  @Enumerated(EnumType.STRING)
  ZoneType zoneType;

  @Column(name = "mapped_id")
  private String mappedId;

  /**
   * The custom Hibernate type stores the Joda DateTime as milliseconds. The field is protected,
   * unlike the others.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "last_synced_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime lastSyncedAt;
}
