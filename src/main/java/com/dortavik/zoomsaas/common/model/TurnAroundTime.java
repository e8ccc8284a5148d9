/*
 * Holds a turnaround rule between an origin and a destination. Each end is given by a location id
 * and a pincode, and the rule can be narrowed to a client and a client pickup address. It carries
 * pickup cutoffs and delivery day counts for the zoom and express service levels, plus a single
 * delivery cutoff. It is a plain persistent record: getters and setters copy values in and out
 * with no checks, and no column is marked non-null, so callers must handle any field being absent.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;
import org.joda.time.LocalTime;

@Entity
@Table(name = "turn_around_time")
public class TurnAroundTime extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The identity column is filled by the database on insert, so id stays null on a new instance
   * until it is persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)

  private Long id;

  @Column(name = "from_location_id")
  private Long fromLocationId;

  /**
   * Pincodes are kept as strings beside the location ids, and nothing here keeps a location id and
   * its pincode in agreement.
   */
  @Column(name = "from_pincode")
  private String fromPincode;

  @Column(name = "to_location_id")
  private Long toLocationId;

  @Column(name = "to_pincode")
  private String toPincode;

  @Column(name = "client_id")
  private Long clientId;

  @Column(name = "from_client_address_id")
  private Long fromClientAddressId;

  /**
   * Stored as given; this class neither builds the key from the other columns nor checks it
   * against them.
   */
  @Column(name = "search_key")
  private String searchKey;

  @Column(name = "zoom_pickup_cutoff_time_millis")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
  private LocalTime zoomPickupCutoffTimeMillis;

  @Column(name = "express_pickup_cutoff_time_millis")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
  private LocalTime expressPickupCutoffTimeMillis;

  /**
   * Day counts are held as Integer, so a missing value is null rather than zero and must be
   * checked before unboxing.
   */
  @Column(name = "zoom_delivery_tat_days")
  private Integer zoomDeliveryTatDays;

  @Column(name = "express_delivery_tat_days")
  private Integer expressDeliveryTatDays;

  @Column(name = "delivery_cutoff_time_millis")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
  private LocalTime deliveryCutoffTimeMillis;

  /**
   * A Boolean wrapper, so null is a third state apart from false.
   * Boolean.TRUE.equals(getIsActive()) treats null as inactive, while unboxing a null value
   * throws.
   */
  @Column(name = "is_active")
  private Boolean isActive;

  public Long getId() {
    return this.id;
  }

  public Long getFromLocationId() {
    return this.fromLocationId;
  }

  public String getFromPincode() {
    return this.fromPincode;
  }

  public Long getToLocationId() {
    return this.toLocationId;
  }

  public String getToPincode() {
    return this.toPincode;
  }

  public Long getClientId() {
    return this.clientId;
  }

  public Long getFromClientAddressId() {
    return this.fromClientAddressId;
  }

  public String getSearchKey() {
    return this.searchKey;
  }

  public LocalTime getZoomPickupCutoffTimeMillis() {
    return this.zoomPickupCutoffTimeMillis;
  }

  public LocalTime getExpressPickupCutoffTimeMillis() {
    return this.expressPickupCutoffTimeMillis;
  }

  public Integer getZoomDeliveryTatDays() {
    return this.zoomDeliveryTatDays;
  }

  public Integer getExpressDeliveryTatDays() {
    return this.expressDeliveryTatDays;
  }

  public LocalTime getDeliveryCutoffTimeMillis() {
    return this.deliveryCutoffTimeMillis;
  }

  public Boolean getIsActive() {
    return this.isActive;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setFromLocationId(final Long fromLocationId) {
    this.fromLocationId = fromLocationId;
  }

  public void setFromPincode(final String fromPincode) {
    this.fromPincode = fromPincode;
  }

  public void setToLocationId(final Long toLocationId) {
    this.toLocationId = toLocationId;
  }

  public void setToPincode(final String toPincode) {
    this.toPincode = toPincode;
  }

  public void setClientId(final Long clientId) {
    this.clientId = clientId;
  }

  public void setFromClientAddressId(final Long fromClientAddressId) {
    this.fromClientAddressId = fromClientAddressId;
  }

  public void setSearchKey(final String searchKey) {
    this.searchKey = searchKey;
  }

  public void setZoomPickupCutoffTimeMillis(final LocalTime zoomPickupCutoffTimeMillis) {
    this.zoomPickupCutoffTimeMillis = zoomPickupCutoffTimeMillis;
  }

  public void setExpressPickupCutoffTimeMillis(final LocalTime expressPickupCutoffTimeMillis) {
    this.expressPickupCutoffTimeMillis = expressPickupCutoffTimeMillis;
  }

  public void setZoomDeliveryTatDays(final Integer zoomDeliveryTatDays) {
    this.zoomDeliveryTatDays = zoomDeliveryTatDays;
  }

  public void setExpressDeliveryTatDays(final Integer expressDeliveryTatDays) {
    this.expressDeliveryTatDays = expressDeliveryTatDays;
  }

  public void setDeliveryCutoffTimeMillis(final LocalTime deliveryCutoffTimeMillis) {
    this.deliveryCutoffTimeMillis = deliveryCutoffTimeMillis;
  }

  public void setIsActive(final Boolean isActive) {
    this.isActive = isActive;
  }

}
