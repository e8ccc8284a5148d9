/*
 * Maps rows of paytm_payment_details, holding for one consignment the payable amount, a payment
 * status and the raw response text, with hand-written getters and setters and no other logic. The
 * consignment is referenced by id and by its cnote string, neither as a JPA relation.
 */
package com.dortavik.zoomsaas.common.model;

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
public class PayTMPaymentDetails extends AbstractEntity implements Serializable{
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "consignment_id")
    private Long consignmentId;

    @Column(name = "cnote")
    private String cnote;

    /**
     * A Double, so the amount is binary floating point and may not hold exact decimal values.
     */
    @Column(name = "actual_payable_amount")
    private Double actualPayableAmount;

    @Column(name = "payment_status")
    private PayTMPaymentStatus paymentStatus;

    /**
     * Kept as a single text column, and the class neither parses nor checks its content.
     */
    @Column(name = "payTM_response")
    private String payTMResponse;

    public void setId(Long id) {
        this.id = id;
    }

    public void setConsignmentId(Long consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public void setActualPayableAmount(Double actualPayableAmount) {
        this.actualPayableAmount = actualPayableAmount;
    }

    public void setPaymentStatus(PayTMPaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPayTMResponse(String payTMResponse) {
        this.payTMResponse = payTMResponse;
    }

    public Long getId() {
        return id;
    }

    public Long getConsignmentId() {
        return consignmentId;
    }

    public String getCnote() {
        return cnote;
    }

    public Double getActualPayableAmount() {
        return actualPayableAmount;
    }

    public PayTMPaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public String getPayTMResponse() {
        return payTMResponse;
    }
}
