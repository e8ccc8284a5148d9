/*
 * JPA entity for the consignment_insurance_details table, with one row of insurance data linked to
 * a consignment by its numeric id. It stores the policy number, content type, value and premium,
 * customer insurance id, consignor contact details and an error message, along with the fields
 * inherited from AbstractEntity.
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

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "consignment_insurance_details")
public class ConsignmentInsuranceDetails extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = 7918909795499532877L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * This is the only column declared non-nullable, so a row cannot be inserted without a
   * consignment id; the link is a raw id, not an object relation.
   */
  @Column(name = "consignment_id", nullable = false)
  private Long consignmentId;

  @Column(name = "policy_number")
  private String policyNumber;

  @Column(name = "content_type")
  private String contentType;

  @Column(name = "value")
  private Double value;

  @Column(name = "premium")
  private Double premium;

  @Column(name = "customer_insurance_id")
  private String customerInsuranceId;

  @Column(name = "consignor_name")
  private String consignorName;

  @Column(name = "consignor_phone")
  private String consignorPhone;

  @Column(name = "error_msg")
  private String errorMsg;
}
