/*
 * Holds a client's insurance settings as a JPA entity in client_insurance_details: rate
 * percentages and minimum premiums, with separate fragile values. Instances come from the Lombok
 * builder or from the no-argument constructor that JPA needs. Hibernate's @Where filter loads only
 * rows with is_active=1.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Where;

@Entity(name = "com.dortavik.zoom.common.model.ClientInsuranceDetails")
@Table(name = "client_insurance_details")
@Where(clause = "is_active=1")
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class ClientInsuranceDetails extends AbstractEntity {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Links the client only by id, with its name and code copied into their own columns; nothing in
   * this entity updates those copies when the client changes.
   */
  @Column(name = "client_id")
  private Long clientId;

  @Column(name = "client_name")
  private String clientName;

  @Column(name = "client_code")
  private String clientCode;

  @Column(name = "client_customer_code")
  private String clientCustomerCode;

  @Column(name = "insurance_holder_name")
  private String insuranceHolderName;

  @Column(name = "insurance_holder_address_id")
  private Long insuranceHolderAddressId;

  @Column(name = "insurance_holder_email")
  private String insuranceHolderEmail;

  @Column(name = "insurance_holder_phone")
  private String insuranceHolderPhone;

  @Column(name = "rov_percent")
  private Double rovPercent;

  @Column(name = "minimum_premium")
  private Double minimumPremium;

  @Column(name = "rov_percent_fragile")
  private Double rovPercentFragile;

  @Column(name = "minimum_premium_fragile")
  private Double minimumPremiumFragile;

  @Column(name = "from_locations")
  private String fromLocations;

  @Column(name = "is_active")
  private Boolean isActive;

}
