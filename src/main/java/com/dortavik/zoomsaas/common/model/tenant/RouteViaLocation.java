/*
 * Maps one row of route_via_location, tying a route to a via location with its stop sequence and
 * tat, and orders rows by stop sequence through compareTo.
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

import org.hibernate.annotations.Filter;

@Entity
@Getter
@Setter
@Table(name = "route_via_location")
public class RouteViaLocation extends AbstractEntity implements Serializable, Comparable<RouteViaLocation> {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "route_id", insertable = false, updatable = false)
  private Long routeId;

  @ManyToOne
  @Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
  @JoinColumn(name = "route_id", insertable = false, updatable = false)
  Route route;

  @Column(name = "via_location_id")
  private Long viaLocationId;

  @Column(name = "stop_sequence")
  Integer stopSequence;

  @Column(name = "tat")
  Double tat;

  @Override
  public int compareTo(RouteViaLocation routeViaLocation) {
    // When both sequences are set, their difference gives the order: for example, 2 against 5
    // returns -3, so sequence 2 sorts first. If either is null, the pair compares as equal.
    if (this.stopSequence != null && routeViaLocation.stopSequence != null) {

      return this.stopSequence - routeViaLocation.stopSequence;
    } else {
      return 0;
    }
  }

  /**
   * Copies the route's id into routeId so the two stay in step in memory; a null route throws
   * NullPointerException on getId.
   */
  public void setRoute(Route route) {
    this.route = route;
    this.routeId = route.getId();
  }

}
