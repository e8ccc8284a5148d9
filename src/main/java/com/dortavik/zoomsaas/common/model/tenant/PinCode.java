/*
 * Maps one row of the pincode table as a JPA entity whose accessors are generated by Lombok, and
 * keeps its rows in the second-level cache region named pincode with read-write concurrency. The
 * database assigns id on insert, so it is null on a new object until it is persisted. States and
 * statuses are stored by enum constant name, and lastSyncedAt is converted through the custom
 * Hibernate user type named in its @Type.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@Table(name = "pincode")
@Cache(region = "pincode", usage = CacheConcurrencyStrategy.READ_WRITE)
public class PinCode extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Marked unique for schema purposes; nothing in this class checks for a duplicate code before
   * saving.
   */
  @Column(name = "code", unique = true)
  String code;

  /**
   * Stored by constant name, so renaming or removing a States constant makes existing rows with
   * the old name fail to load; the same holds for status below.
   */
  @Column(name = "state")
  @Enumerated(EnumType.STRING)
  private States state;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  OperationalStatus status;

  @Column(name = "latitude")
  private Double latitude;

  @Column(name = "longitude")
  private Double longitude;

  @Column(name = "pincode_service_type")
  private String pincodeServiceType;

  @Column(name = "pickup_zone_id")
  private Long pickupZoneId;

  @Column(name = "delivery_zone_id")
  private Long deliveryZoneId;

  @Column(name = "distance_to_pickup_branch")
  private Long distanceToPickupBranch;

  @Column(name = "distance_to_pickup_pc")
  private Long distanceToPickupPC;

  @Column(name = "distance_to_delivery_branch")
  private Long distanceToDeliveryBranch;

  @Column(name = "distance_to_delivery_pc")
  private Long distanceToDeliveryPC;

  @Column(name = "mapped_id")
  private String mappedId;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "last_synced_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime lastSyncedAt;

  public PinCode() {
  }
}
