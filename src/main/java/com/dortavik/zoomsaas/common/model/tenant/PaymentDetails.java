/*
 * Maps one row of the payment_details table: how a consignment is paid, the charge breakdown
 * behind the amount, and the cashbook fields. Lombok's class-level @Setter and per-field @Getter
 * give every instance field both accessors, and Hibernate fills them through the column mappings.
 * The fields marked @UpdatesHistory each have a column of the same name in PaymentDetailsHistory.
 * @Auditable names the same table and uses consignmentId as its key field, not the id column.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.annotation.UpdatesHistory;
import com.dortavik.zoomsaas.common.enums.CashbookConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentChargeBasisType;
import com.dortavik.zoomsaas.common.enums.PaymentMode;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
import com.dortavik.zoomsaas.common.enums.PaymentType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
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

import lombok.Getter;
import lombok.Setter;

@Table(name = "payment_details")
@Entity
@Setter
@Auditable(auditTableName = "payment_details", auditTablePrimaryKeyFieldName = "consignmentId")
public class PaymentDetails extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The database assigns this value on insert, so id stays null on a new instance until it is
   * persisted and flushed.
   */
  @Id
  @Getter
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Getter
  @Column(name = "consignment_id")
  private Long consignmentId;

  @Getter
  @Column(name = "cnote")
  private String cnote;

  /**
   * Enums in this class are stored by constant name, so renaming a constant leaves existing rows
   * unreadable, while reordering constants does no harm.
   */
  @Getter
  @Column(name = "payment_type")
  @Enumerated(EnumType.STRING)
  private PaymentType paymentType;

  @Getter
  @Column(name = "payment_mode")
  @Enumerated(EnumType.STRING)
  private PaymentMode paymentMode;

  @Getter
  @Column(name = "payment_status")
  @Enumerated(EnumType.STRING)
  @UpdatesHistory
  private PaymentStatus paymentStatus;

  @Getter
  @Column(name = "ifsc_code")
  private String ifscCode;

  @Getter
  @Column(name = "cheque_or_draft_number")
  private String chequeOrDraftNumber;

  @Getter
  @Column(name = "charge_basis")
  @Enumerated(EnumType.STRING)
  private ConsignmentChargeBasisType chargeBasis;

  /**
   * Money and rate values are boxed Doubles: any of them is null when the column is empty,
   * unboxing it without a check throws NullPointerException, and sums of them carry binary
   * rounding.
   */
  @Getter
  @Column(name = "per_unit_cost")
  private Double perUnitCost;

  @Getter
  @Column(name = "base_freight")
  private Double baseFreight;

  @Getter
  @Column(name = "docket_charges")
  private Double docketCharges;

  @Getter
  @Column(name = "fuel_surcharge_percent")
  private Double fuelSurchargePercent;

  @Getter
  @Column(name = "fuel_surcharges")
  private Double fuelSurcharges;

  /**
   * The field name differs from its column rov_charge_percent, so JPQL and criteria queries must
   * use rovChargesPercent and native SQL must use the column name.
   */
  @Getter
  @Column(name = "rov_charge_percent")
  private Double rovChargesPercent;

  @Getter
  @Column(name = "rov_charges")
  private Double rovCharges;

  @Getter
  @Column(name = "oda_charges")
  private Double odaCharges;

  @Getter
  @Column(name = "handling_charges")
  private Double handlingCharges;

  @Getter
  @Column(name = "vas_charges")
  private Double vasCharges;

  @Getter
  @Column(name = "other_charges")
  private Double otherCharges;

  @Getter
  @Column(name = "service_tax_percent")
  private Double serviceTaxPercent;

  @Getter
  @Column(name = "conversion_factor")
  private Double conversionFactor;

  @Getter
  @Column(name = "uploaded_file_id")
  private Long uploadedFileId;

  @Getter
  @Column(name = "active")
  private Boolean active;

  @Getter
  @Column(name = "actual_payable_amount")
  private Double actualPayableAmount;

  @Getter
  @Column(name = "cashbook_consignment_status")
  @Enumerated(EnumType.STRING)
  @UpdatesHistory
  private CashbookConsignmentStatus cashbookConsignmentStatus;

  @Getter
  @UpdatesHistory
  @Column(name = "cashbook_collection_id")
  private Long cashbookCollectionId;

  @Getter
  @UpdatesHistory
  @Column(name = "cashbook_deposit_id")
  private Long cashbookDepositId;

  @Getter
  @Column(name = "cashbook_agreed_amount")
  @UpdatesHistory
  private Double cashbookAgreedAmount;

  @Getter
  @Column(name = "cashbook_last_action_by_id")
  @UpdatesHistory
  private Long cashbookLastActionById;

  @Getter
  @Column(name = "cashbook_reason")
  private String cashbookReason;
}
