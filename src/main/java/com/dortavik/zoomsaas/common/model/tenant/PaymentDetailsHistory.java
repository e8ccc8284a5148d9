/*
 * Maps rows of payment_details_history, keyed to other records by paymentDetailsId and
 * consignmentId. Its columns repeat the PaymentDetails fields marked @UpdatesHistory, plus
 * cashbookReason. The enum columns use the same enum types, stored by name, so both tables read
 * back the same constants, and renaming a constant breaks stored rows in both.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.CashbookConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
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

import lombok.Getter;
import lombok.Setter;

@Table(name = "payment_details_history")
@Entity
@Setter
public class PaymentDetailsHistory extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Generated by the database on insert, so the value stays null until the row is persisted.
   */
  @Id
  @Getter
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Getter
  @Column(name = "payment_details_id")
  private Long paymentDetailsId;

  @Getter
  @Column(name = "consignment_id")
  private Long consignmentId;

  @Getter
  @Column(name = "payment_status")
  @Enumerated(EnumType.STRING)
  private PaymentStatus paymentStatus;

  @Getter
  @Column(name = "cashbook_consignment_status")
  @Enumerated(EnumType.STRING)
  private CashbookConsignmentStatus cashbookConsignmentStatus;

  @Getter
  @Column(name = "cashbook_collection_id")
  private Long cashbookCollectionId;

  @Getter
  @Column(name = "cashbook_deposit_id")
  private Long cashbookDepositId;

  @Getter
  @Column(name = "cashbook_agreed_amount")
  private Double cashbookAgreedAmount;

  @Getter
  @Column(name = "cashbook_last_action_by_id")
  private Long cashbookLastActionById;

  @Getter
  @Column(name = "cashbook_reason")
  private String cashbookReason;
}
