/*
 * Maps a trip row: origin location, vehicle and seal numbers, driver details, vehicle type, cost,
 * start, end, dispatch and arrival times, and an eagerly loaded Route. It extends
 * AbstractWorkflowEntity, carries the Auditable marker and marks status with UpdatesHistory.
 * Identity rests only on the database id, and a version column guards against concurrent updates.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.annotation.UpdatesHistory;
import com.dortavik.zoomsaas.common.enums.TripStatus;
import com.dortavik.zoomsaas.common.enums.VehicleType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractWorkflowEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "trip")
@Auditable(auditTableName = "trip")
@Getter
@Setter
@ToString
public class Trip extends AbstractWorkflowEntity implements Serializable {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "from_location_id")
  private Long fromLocationId;

  @Column(name = "vehicle_number")
  private String vehicleNumber;

  @Column(name = "seal_number")
  private String sealNumber;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "dispatch_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime dispatchTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "arrival_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime arrivalTime;

  /**
   * Fetched EAGER, so loading any Trip also loads its Route through route_id. The Filter attaches
   * the tenantfilter condition on tenant_id to this association.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
  @JoinColumn(name = "route_id")
  private Route route;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  @UpdatesHistory
  private TripStatus status;

  @Column(name = "trip_cost")
  private Double tripCost;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "start_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime startTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "end_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime endTime;

  @Column(name = "type")
  @Enumerated(EnumType.STRING)
  private ZoomTripType type;

  @Column(name = "driver_name")
  private String driverName;

  @Column(name = "driver_number")
  private String driverNumber;

  @Column(name = "vehicle_type")
  @Enumerated(EnumType.STRING)
  private VehicleType vehicleType;

  /**
   * JPA increments this on each update. It rejects an update whose version no longer matches the
   * row with an OptimisticLockException, so a stale Trip must be reloaded or merged rather than
   * written back as is.
   */
  @Version
  @Column(name = "version")
  private Long version;

  /**
   * Two Trips are equal when they have the same class and equal ids. EqualsBuilder treats two null
   * ids as equal, so any two unsaved Trips compare equal.
   */
  @Override
  public boolean equals(Object o1) {
    if (this == o1) {
      return true;
    }

    if ((o1 == null) || (getClass() != o1.getClass())) {
      return false;
    }

    Trip trip = (Trip) o1;

    return new EqualsBuilder()
        .append(id, trip.id)
        .isEquals();
  }

  /**
   * Gives 17*37 plus the id's hash: id 5 yields 629 + 5 = 634, and a null id yields 629. The value
   * changes once the database assigns an id, so a Trip added to a hash set before saving is not
   * found there afterwards.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37)
        .append(id)
        .toHashCode();
  }
}
