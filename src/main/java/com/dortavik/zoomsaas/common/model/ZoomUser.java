/*
 * Describes an operations user in zoom_user: a unique email, a one-to-one link to a User row
 * through user_id, a location, an operational status, a type string, a bpId and two flags for
 * pickup and drop support. The entity is audited under zoom_user. toString builds a readable dump
 * of every field, including the linked User.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "zoom_user")
@Auditable(auditTableName = "zoom_user")
public class ZoomUser extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  /**
   * The email is unique in the mapping, so saving a second ZoomUser with the same email fails at
   * the database.
   */
  @Column(name = "email", unique = true)
  String email;

  /**
   * Only MERGE cascades, so merging a ZoomUser also merges its User. Persist and remove do not
   * cascade, so a User that is not yet saved has to be saved on its own.
   */
  @OneToOne(cascade = CascadeType.MERGE)
  @JoinColumn(name = "user_id")
  User user;

  @Column(name = "location_id")
  Long locationId;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  OperationalStatus status;

  /**
   * Kept as a free string rather than an enum, so any value is accepted and nothing here checks
   * it.
   */
  @Column(name = "zoom_user_type")
  String zoomUserType;

  @Column(name = "bp_id")
  Long bpId;

  // represents if zoomUser can support Pickups or not
  @Column(name = "pickup_support")
  Boolean pickupSupport;

  // represents if zoomUser can support Drop or not
  @Column(name = "drop_support")
  Boolean dropSupport;

  public Long getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public User getUser() {
    return user;
  }

  public Long getLocationId() {
    return locationId;
  }

  public OperationalStatus getStatus() {
    return status;
  }

  public String getZoomUserType() {
    return zoomUserType;
  }

	public Long getBpId() {
		return bpId;
	}

	public Boolean getPickupSupport() {
		return pickupSupport;
	}

	public Boolean getDropSupport() {
		return dropSupport;
	}

	public void setId(Long id) {
    this.id = id;
  }

	public void setEmail(String email) {
    this.email = email;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  public void setStatus(OperationalStatus status) {
    this.status = status;
  }

  public void setZoomUserType(String zoomUserType) {
    this.zoomUserType = zoomUserType;
  }

	public void setBpId(Long bpId) {
		this.bpId = bpId;
	}

  public void setPickupSupport(Boolean pickupSupport) {
    this.pickupSupport = pickupSupport;
  }

  public void setDropSupport(Boolean dropSupport) {
    this.dropSupport = dropSupport;
  }

  // TODO: can print child objects unnecessarily
  @Override
  public String toString() {
    // String concatenation prints unset wrapper fields as "null". The user part comes from User's
    // own toString, so its length and content depend on that class.
    return "ZoomUser(id=" + this.getId() + ", email=" + this.getEmail() + ", user=" + this.getUser() + ", locationId="
        + this.getLocationId() + ", status=" + this.getStatus() + ", zoomUserType="
        + this.getZoomUserType() + ", bpId=" + this.getBpId()
		+ ", pickupSupport=" + this.getPickupSupport() + ", dropSupport=" + this.getDropSupport() + ")";
  }
}
