/*
 * Maps a row of the paytm_payment_details table to a JPA entity that records a payment against a
 * consignment. It holds the consignment id and cnote, the amount to pay, a payment status, and the
 * raw response kept as text.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.PayTMPaymentStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name = "paytm_payment_details")
@Entity
public class PayTMPaymentDetails extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Stored as a plain id rather than a mapped relationship, so no consignment is loaded through
   * this field.
   */
  @Column(name = "consignment_id")
  private Long consignmentId;

  @Column(name = "cnote")
  private String cnote;

  @Column(name = "actual_payable_amount")
  private Double actualPayableAmount;

  @Column(name = "payment_status")
  private PayTMPaymentStatus paymentStatus;

  /**
   * The column name keeps mixed case as written, so how it matches the table depends on the
   * database's identifier case rules.
   */
  @Column(name = "payTM_response")
  private String payTMResponse;

  public void setId(final Long id) {
    this.id = id;
  }

  public void setConsignmentId(final Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setActualPayableAmount(final Double actualPayableAmount) {
    this.actualPayableAmount = actualPayableAmount;
  }

  public void setPaymentStatus(final PayTMPaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  public void setPayTMResponse(final String payTMResponse) {
    this.payTMResponse = payTMResponse;
  }

  public Long getId() {
    return this.id;
  }

  public Long getConsignmentId() {
    return this.consignmentId;
  }

  public String getCnote() {
    return this.cnote;
  }

  public Double getActualPayableAmount() {
    return this.actualPayableAmount;
  }

  public PayTMPaymentStatus getPaymentStatus() {
    return this.paymentStatus;
  }

  public String getPayTMResponse() {
    return this.payTMResponse;
  }
}
