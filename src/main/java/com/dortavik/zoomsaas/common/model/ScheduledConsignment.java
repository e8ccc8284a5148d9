/*
 * JPA entity for scheduled_consignment, describing a recurring consignment for a client and client
 * address between two pincodes. It holds weight and volume, a time-of-day pickup, a validity
 * window, a days-of-week string, a time-to-live in minutes and integer flags for active and
 * pickup. Apart from one private comparison helper, the members are plain setters and getters with
 * no validation, so any rules across fields must be enforced by callers.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;

@Entity
@Table(name = "scheduled_consignment")
public class ScheduledConsignment extends AbstractEntity implements Serializable {

  /**
   * A fixed serialVersionUID keeps serialized instances readable only while this value and a
   * compatible field layout are kept.
   */
  private static final long serialVersionUID = 3228734866029749852L;
  /**
   * This class maintains a record of scheduled pickups and drop.
   * <p>
   * Table name: scheduled_consignment Scheduled pickups and drop are recurring pickups as per predefined schedule
   */

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  @Column(name = "from_pincode")
  private String fromPincode;
  @Column(name = "to_pincode")
  private String toPincode;
  /**
   * Volume and weight use Double wrappers, so null can be stored and read back, unlike the int
   * flags below, which always hold a number.
   */
  @Column(name = "volume")
  private Double volume;
  @Column(name = "weight")
  private Double weight;
  /**
   * The client and address are plain Long columns and not mapped relations, so loading a schedule
   * never loads the client, and nothing here checks that the ids exist.
   */
  @Column(name = "client_id")
  private Long clientId;
  @Temporal(TemporalType.TIME)
  @Column(nullable = false, name = "pickup_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
  private LocalTime pickupTime;
  @Column(name = "client_address_id")
  private Long clientAddressId;
  /**
   * New schedules start active with 1 unless setIsActive changes this.
   */
  @Column(name = "is_active")
  private int isActive = 1;
  /**
   * Both ends of the validity window are required columns, and nothing in this class checks that
   * the start comes before the end.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "validity_start")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime validityStart;
  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "validity_end")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime validityEnd;
  /**
   * A free-form string whose format is not checked or parsed anywhere in this class.
   */
  @Column(name = "days_of_week")
  private String daysOfWeek;
  /**
   * Defaults to 1 for a new object, like isActive.
   */
  @Column(name = "is_pickup")
  private int isPickup = 1;
  /**
   * An Integer, so it may be null, unlike the primitive flags.
   */
  @Column(name = "time_to_live_in_minutes")
  private Integer timeToLiveInMinutes;

  /**
   * Yields 0 when both objects report the same hashCode and 1 for anything else, so the result
   * only tells equal from unequal and never gives an order; a null argument throws
   * NullPointerException.
   */
  private int compare(ScheduledConsignment sc) {
    return sc.hashCode() == this.hashCode() ? 0 : 1;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setFromPincode(String fromPincode) {
    this.fromPincode = fromPincode;
  }

  public void setToPincode(String toPincode) {
    this.toPincode = toPincode;
  }

  public void setVolume(Double volume) {
    this.volume = volume;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public void setClientId(Long clientId) {
    this.clientId = clientId;
  }

  public void setPickupTime(LocalTime pickupTime) {
    this.pickupTime = pickupTime;
  }

  public void setClientAddressId(Long clientAddressId) {
    this.clientAddressId = clientAddressId;
  }

  public void setIsActive(int isActive) {
    this.isActive = isActive;
  }

  public void setValidityStart(DateTime validityStart) {
    this.validityStart = validityStart;
  }

  public void setValidityEnd(DateTime validityEnd) {
    this.validityEnd = validityEnd;
  }

  public void setDaysOfWeek(String daysOfWeek) {
    this.daysOfWeek = daysOfWeek;
  }

  public void setIsPickup(int isPickup) {
    this.isPickup = isPickup;
  }

  public void setTimeToLiveInMinutes(Integer timeToLiveInMinutes) {
    this.timeToLiveInMinutes = timeToLiveInMinutes;
  }

  public Long getId() {
    return this.id;
  }

  public String getFromPincode() {
    return this.fromPincode;
  }

  public String getToPincode() {
    return this.toPincode;
  }

  public Double getVolume() {
    return this.volume;
  }

  public Double getWeight() {
    return this.weight;
  }

  public Long getClientId() {
    return this.clientId;
  }

  public LocalTime getPickupTime() {
    return this.pickupTime;
  }

  public Long getClientAddressId() {
    return this.clientAddressId;
  }

  public int getIsActive() {
    return this.isActive;
  }

  public DateTime getValidityStart() {
    return this.validityStart;
  }

  public DateTime getValidityEnd() {
    return this.validityEnd;
  }

  public String getDaysOfWeek() {
    return this.daysOfWeek;
  }

  public int getIsPickup() {
    return this.isPickup;
  }

  public Integer getTimeToLiveInMinutes() {
    return this.timeToLiveInMinutes;
  }

}
