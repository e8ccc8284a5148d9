/*
 * Links a zoom user, held as a plain id, to a location whose kind is given by locationType, one
 * row per pair in zoom_user_location_mapping. It extends AbstractCreateDeleteEntity instead of
 * AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "zoom_user_location_mapping")
public class ZoomUserLocationMapping extends AbstractCreateDeleteEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Stored as the LocationType constant name, and locationId is read against that kind, so the
   * same id under two types points to different locations.
   */
  @Column(name = "location_type")
  @Enumerated(EnumType.STRING)
  private LocationType locationType;

  @Column(name = "location_id")
  private Long locationId;

  /**
   * A plain id rather than a ZoomUser association, so loading a mapping never loads the user, and
   * nothing here checks that the id exists.
   */
  @Column(name = "zoom_user_id")
  private Long zoomUserId;

  public Long getId() {
    return id;
  }

  public LocationType getLocationType() {
    return locationType;
  }

  public Long getLocationId() {
    return locationId;
  }

  public Long getZoomUserId() {
    return zoomUserId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLocationType(LocationType locationType) {
    this.locationType = locationType;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  public void setZoomUserId(Long zoomUserId) {
    this.zoomUserId = zoomUserId;
  }
}
