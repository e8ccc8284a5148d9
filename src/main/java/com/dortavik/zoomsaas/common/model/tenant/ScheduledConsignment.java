/*
 * Maps a row of scheduled_consignment as a JPA entity: a recurring shipment between two pincodes
 * for a client and a client address, with volume, weight, a daily pickup time, a validity window,
 * a days-of-week string and a time to live in minutes. Lombok generates every getter and setter,
 * and Hibernate fills the id from the database identity column on insert.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;

@Setter
@Getter
@Entity
@Table(name = "scheduled_consignment")
public class ScheduledConsignment extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 3228734866029749852L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "from_pincode")
  private String fromPincode;

  @Column(name = "to_pincode")
  private String toPincode;

  @Column(name = "volume")
  private Double volume;

  @Column(name = "weight")
  private Double weight;

  @Column(name = "client_id")
  private Long clientId;

  @Temporal(TemporalType.TIME)
  @Column(nullable = false, name = "pickup_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
  private LocalTime pickupTime;

  @Column(name = "client_address_id")
  private Long clientAddressId;

  /**
   * Stored as an int that starts at 1 for new objects. Because the type is not boolean, Lombok
   * names its accessors getIsActive and setIsActive.
   */
  @Column(name = "is_active")
  private int isActive = 1;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "validity_start")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime validityStart;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "validity_end")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime validityEnd;

  @Column(name = "days_of_week")
  private String daysOfWeek;

  @Column(name = "is_pickup")
  private int isPickup = 1;

  @Column(name = "time_to_live_in_minutes")
  private Integer timeToLiveInMinutes;

  /**
   * Returns 0 when both objects' hashCode values match and 1 otherwise. It never returns a
   * negative number, so it can tell equal from unequal but cannot order two consignments.
   */
  private int compare(ScheduledConsignment sc) {
    return sc.hashCode() == hashCode() ? 0 : 1;
  }

}
