/*
 * Maps a row of the manifest table to a versioned, audited JPA entity. It carries a route between
 * two location ids, the trip it belongs to, a status, and running totals of consignments, weight,
 * volume and boxes. Identity for equals and hashCode rests only on the route and the trip, and the
 * static hashCode lets callers compute the same hash from the three ids without an instance. After
 * reset, isEmpty reports the manifest as empty, and the static getName builds a route label from
 * location names.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ManifestStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractVersionedEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.EqualsBuilder;

@Entity
@Table(name = "manifest")
@Auditable(auditTableName = "manifest")
public class Manifest extends AbstractVersionedEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "name")
  private String name;

  @Column(name = "from_location_id")
  private Long fromLocationId;

  @Column(name = "to_location_id")
  private Long toLocationId;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private ManifestStatus status;

  @Column(name = "trip_id")
  private Long tripId;

  /**
   * Primitive totals default to 0 on a new instance and cannot hold null, unlike the Long ids
   * above.
   */
  @Column(name = "total_consignments")
  private long totalConsignments;

  @Column(name = "total_weight")
  private double totalWeight;

  @Column(name = "total_volume")
  private double totalVolume;

  @Column(name = "total_boxes")
  private long totalBoxes;


  /**
   * Returns the same value as hashCode, so two manifests with the same trip and route share a
   * code.
   */
  public int uniqueCode() {
    return this.hashCode();
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final Manifest manifest = (Manifest) o;
    // Two manifests with equal from, to and trip ids are equal even when their ids, names,
    // statuses or totals differ. Changing these three fields while the object sits in a HashSet or
    // serves as a HashMap key breaks lookups.
    return new EqualsBuilder()
        .append(this.fromLocationId, manifest.fromLocationId)
        .append(this.toLocationId, manifest.toLocationId)
        .append(this.tripId, manifest.tripId).isEquals();
  }

  public void reset() {
    this.totalBoxes = 0;
    this.totalVolume = 0;
    this.totalWeight = 0;
    this.totalConsignments = 0;
    // Marking DELETED alongside the zeroed totals makes isEmpty true on each of its three tests.
    this.status = ManifestStatus.DELETED;
  }

  public boolean isEmpty() {
    // The status check runs only when both counts are nonzero, and it calls equals on status, so
    // status must be set by then.
    return this.totalConsignments == 0 || this.totalBoxes == 0 || this.status
        .equals(ManifestStatus.DELETED);
  }

  public static String getName(final String fromLocation, final String toLocation) {
    // Either null name throws ZoomException; otherwise "Pune" and "Delhi" give "Pune->Delhi", and
    // nothing is stored on any manifest.
    if (fromLocation == null || toLocation == null) {
      throw new ZoomException(
          "from and toLocations cannot be null to populate manifest name");
    }
    return fromLocation + "->" + toLocation;
  }

  @Override
  public int hashCode() {
    return hashCode(this.fromLocationId, this.toLocationId, this.tripId);
  }

  public static int hashCode(final Long fromLocationId, final Long toLocationId,
      final Long tripId) {
    // Hashes a string built from the ids: tripId 7, from 1 and to 2 give the hash of "7: (1->2)".
    // Null ids appear as "null" in that string, so null fields do not throw here.
    return (tripId + ": (" + fromLocationId + "->" + toLocationId + ")").hashCode();
  }

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Long getFromLocationId() {
    return fromLocationId;
  }

  public Long getToLocationId() {
    return toLocationId;
  }

  public ManifestStatus getStatus() {
    return status;
  }

  public Long getTripId() {
    return tripId;
  }

  public long getTotalConsignments() {
    return totalConsignments;
  }

  public double getTotalWeight() {
    return totalWeight;
  }

  public double getTotalVolume() {
    return totalVolume;
  }

  public long getTotalBoxes() {
    return totalBoxes;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setFromLocationId(final Long fromLocationId) {
    this.fromLocationId = fromLocationId;
  }

  public void setToLocationId(final Long toLocationId) {
    this.toLocationId = toLocationId;
  }

  public void setStatus(final ManifestStatus status) {
    this.status = status;
  }

  public void setTripId(final Long tripId) {
    this.tripId = tripId;
  }

  public void setTotalConsignments(final long totalConsignments) {
    this.totalConsignments = totalConsignments;
  }

  public void setTotalWeight(final double totalWeight) {
    this.totalWeight = totalWeight;
  }

  public void setTotalVolume(final double totalVolume) {
    this.totalVolume = totalVolume;
  }

  public void setTotalBoxes(final long totalBoxes) {
    this.totalBoxes = totalBoxes;
  }
}
