/*
 * Persists one postal code as a row of pincode. Each row holds its state, operational status,
 * coordinates, service type name, and the zones that serve its pickups and deliveries. It also
 * holds four distance figures to pickup and delivery branches and PCs. Rows are kept in a
 * read-write second-level cache region named pincode.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "pincode")
@Cache(region = "pincode", usage = CacheConcurrencyStrategy.READ_WRITE)
public class PinCode extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * The unique flag becomes a constraint when the schema is generated from this mapping; with it,
   * a lookup by code returns at most one row.
   */
  @Column(name = "code", unique = true)
  String code;

  /**
   * State and status are stored by enum constant name, so renaming a constant breaks the link to
   * rows already saved.
   */
  @Column(name = "state")
  @Enumerated(EnumType.STRING)
  private States state;

  @Column(name = "status")
  @Enumerated(value = EnumType.STRING)
  OperationalStatus status;

  /**
   * Boxed Double, so a pin code without coordinates keeps null instead of 0.0, which would be a
   * real point.
   */
  @Column(name = "latitude")
  private Double latitude;

  @Column(name = "longitude")
  private Double longitude;

  /**
   * Stored as plain text, not as a link to the PincodeServiceType entity; any match to a
   * PincodeServiceType type value is made by the code that reads it.
   */
  @Column(name = "pincode_service_type")
  private String pincodeServiceType;

  /**
   * No fetch type is given, so the JPA default for many-to-one applies and both zones load eagerly
   * with the pin code. Pickup and delivery can name different zones through separate foreign keys.
   */
  @ManyToOne
  @JoinColumn(name = "pickup_zone_id")
  private Zone pickupZone;

  @ManyToOne
  @JoinColumn(name = "delivery_zone_id")
  private Zone deliveryZone;

  /**
   * All four distances are nullable Long values, so a missing figure reads as null and must be
   * checked before arithmetic to avoid an unboxing NullPointerException.
   */
  @Column(name = "distance_to_pickup_branch")
  private Long distanceToPickupBranch;

  @Column(name = "distance_to_pickup_pc")
  private Long distanceToPickupPC;

  @Column(name = "distance_to_delivery_branch")
  private Long distanceToDeliveryBranch;

  @Column(name = "distance_to_delivery_pc")
  private Long distanceToDeliveryPC;

  public Long getId() {
    return id;
  }

  public String getCode() {
    return code;
  }

  public States getState() {
    return state;
  }

  public OperationalStatus getStatus() {
    return status;
  }

  public Double getLatitude() {
    return latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public String getPincodeServiceType() {
    return pincodeServiceType;
  }

  public Zone getPickupZone() {
    return pickupZone;
  }

  public Zone getDeliveryZone() {
    return deliveryZone;
  }

  public Long getDistanceToPickupBranch() {
    return distanceToPickupBranch;
  }

  public Long getDistanceToPickupPC() {
    return distanceToPickupPC;
  }

  public Long getDistanceToDeliveryBranch() {
    return distanceToDeliveryBranch;
  }

  public Long getDistanceToDeliveryPC() {
    return distanceToDeliveryPC;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setState(States state) {
    this.state = state;
  }

  public void setStatus(OperationalStatus status) {
    this.status = status;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public void setPincodeServiceType(String pincodeServiceType) {
    this.pincodeServiceType = pincodeServiceType;
  }

  public void setPickupZone(Zone pickupZone) {
    this.pickupZone = pickupZone;
  }

  public void setDeliveryZone(Zone deliveryZone) {
    this.deliveryZone = deliveryZone;
  }

  public void setDistanceToPickupBranch(Long distanceToPickupBranch) {
    this.distanceToPickupBranch = distanceToPickupBranch;
  }

  public void setDistanceToPickupPC(Long distanceToPickupPC) {
    this.distanceToPickupPC = distanceToPickupPC;
  }

  public void setDistanceToDeliveryBranch(Long distanceToDeliveryBranch) {
    this.distanceToDeliveryBranch = distanceToDeliveryBranch;
  }

  public void setDistanceToDeliveryPC(Long distanceToDeliveryPC) {
    this.distanceToDeliveryPC = distanceToDeliveryPC;
  }
}
