package com.dortavik.zoomsaas.common.model;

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

/**
 * Join entity linking a StockAccumulator to a Zone, with flags for pickup and drop support.
 */
@Entity
@Table(name = "stockaccumulator_zone")
public class StockAccumulatorZone extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @ManyToOne
  @JoinColumn(name = "stockaccumulator_id")
  private StockAccumulator stockAccumulator;

  /**
   * The triple-p spelling is used in both the column and the accessors, so any rename must keep
   * the two matching. These Booleans may be null, so callers must allow for null as well as true
   * and false.
   */
  @Column(name = "pickup_suppport")
  private Boolean pickupSuppport;

  @Column(name = "drop_suppport")
  private Boolean dropSuppport;

  @ManyToOne
  @JoinColumn(name = "zone_id")
  private Zone zone;

  /**
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @return the stockAccumulator
   */
  public StockAccumulator getStockAccumulator() {
    return stockAccumulator;
  }

  /**
   * @param stockAccumulator the stockAccumulator to set
   */
  public void setStockAccumulator(StockAccumulator stockAccumulator) {
    this.stockAccumulator = stockAccumulator;
  }

  /**
   * @return the pickupSuppport
   */
  public Boolean getPickupSuppport() {
    return pickupSuppport;
  }

  /**
   * @param pickupSuppport the pickupSuppport to set
   */
  public void setPickupSuppport(Boolean pickupSuppport) {
    this.pickupSuppport = pickupSuppport;
  }

  /**
   * @return the dropSuppport
   */
  public Boolean getDropSuppport() {
    return dropSuppport;
  }

  /**
   * @param dropSuppport the dropSuppport to set
   */
  public void setDropSuppport(Boolean dropSuppport) {
    this.dropSuppport = dropSuppport;
  }

  /**
   * @return the zone
   */
  public Zone getZone() {
    return zone;
  }

  /**
   * @param zone the zone to set
   */
  public void setZone(Zone zone) {
    this.zone = zone;
  }

  /**
   * @return the serialVersionUID
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }

}
