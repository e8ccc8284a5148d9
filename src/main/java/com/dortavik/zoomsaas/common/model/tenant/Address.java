/*
 * Persists a postal address as a JPA entity in the address table, cached in Hibernate's read-write
 * second-level region of the same name. Lombok generates the setters, the getters are written out,
 * and getAddressInString joins whichever parts are present into one display line.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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

import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Setter
@Table(name = "address")
@Cache(region = "address", usage = CacheConcurrencyStrategy.READ_WRITE)
public class Address extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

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
   * Holds only the city's id as a plain column with no JPA association, so loading an address does
   * not load a city.
   */
  @Column(name = "city_id")
  Long cityId;

  /**
   * Appends the non-null parts in fixed order, putting a comma with no space before each one after
   * the detailed address; for example detailed address 12 Main St, pincode 560001, landmark Park
   * and no state give 12 Main St,PIN 560001,LANDMARK:Park. The state is added through its
   * toString. If detailedAddress is null the result starts with a comma, and if every part is null
   * the result is empty.
   */
  public String getAddressInString() {
    StringBuilder sb = new StringBuilder();
    if (null != detailedAddress) sb.append(detailedAddress);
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
    return this.id;
  }

  public States getStates() {
    return this.states;
  }

  public String getPincode() {
    return this.pincode;
  }

  public String getDetailedAddress() {
    return this.detailedAddress;
  }

  public String getLandmark() {
    return this.landmark;
  }

  public Long getCityId() {
    return this.cityId;
  }
}
