/*
 * JPA entity for the address table that holds a state, PIN code, free-text address, landmark and
 * city id, and turns them into one display string. Rows are kept in the Hibernate second-level
 * cache region named address with read-write concurrency, so reads of an entity can be served from
 * that cache.
 */
package com.dortavik.zoomsaas.common.model;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "address")
@Cache(region = "address", usage = CacheConcurrencyStrategy.READ_WRITE)
public class Address extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  /**
   * Stored as the enum constant's name, so renaming a States constant leaves rows already saved
   * with that name unreadable.
   */
  @Column(name = "state")
  @Enumerated(EnumType.STRING)
  States states;

  @Column(name = "pincode")
  String pincode;

  @Column(name = "detailed_address")
  String detailedAddress;

  @Column(name = "landmark")
  String landmark;

  /**
   * A plain id column rather than a mapped relation, so no city row is loaded or checked.
   */
  @Column(name = "city_id")
  Long cityId;

  /**
   * Appends only non-null parts in fixed order; pincode, state and landmark each get a leading
   * comma even when nothing came before, and empty strings still count. Example: detailed "12 Main
   * Rd", pincode "560001", states null, landmark "Gate 2" gives "12 Main Rd,PIN
   * 560001,LANDMARK:Gate 2". With detailedAddress null the result starts with a comma, and with
   * all four null it is "".
   */
  public String getAddressInString() {
    StringBuilder sb = new StringBuilder();
    if (null != detailedAddress) {
      sb.append(detailedAddress);
    }
    if (null != pincode) {
      sb.append(",");
      sb.append("PIN ");
      sb.append(pincode);
    }
    if (null != states) {
      sb.append(",");
      sb.append(states);
    }
    if (null != landmark) {
      sb.append(",");
      sb.append("LANDMARK:");
      sb.append(landmark);
    }
    return sb.toString();
  }

  public Long getId() {
    return id;
  }

  public States getStates() {
    return states;
  }

  public String getPincode() {
    return pincode;
  }

  public String getDetailedAddress() {
    return detailedAddress;
  }

  public String getLandmark() {
    return landmark;
  }

  public Long getCityId() {
    return cityId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setStates(States states) {
    this.states = states;
  }

  public void setPincode(String pincode) {
    this.pincode = pincode;
  }

  public void setDetailedAddress(String detailedAddress) {
    this.detailedAddress = detailedAddress;
  }

  public void setLandmark(String landmark) {
    this.landmark = landmark;
  }

  public void setCityId(Long cityId) {
    this.cityId = cityId;
  }
}
