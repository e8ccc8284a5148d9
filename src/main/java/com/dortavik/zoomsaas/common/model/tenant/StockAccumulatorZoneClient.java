/*
 * Maps stockaccumulator_zone_client, which joins a zone and a client as entity relations and keeps
 * the pickup user as a plain id. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Assigns a pickup user to a client within a zone.
 */
@Entity
@Getter
@Setter
@Table(name = "stockaccumulator_zone_client")
public class StockAccumulatorZoneClient extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * No cascade is set, so the Zone must already be persisted before this row is saved. JPA loads
   * many-to-one targets eagerly by default.
   */
  @ManyToOne
  @JoinColumn(name = "zone_id")
  private Zone zone;

  /**
   * The same applies to the Client: it must already exist, and it is fetched along with this row.
   */
  @ManyToOne
  @JoinColumn(name = "client_id")
  private Client client;

  /**
   * Only an id, not a relation, so nothing here checks it against a user row.
   */
  @Column(name = "user_id")
  private Long userId;
}
