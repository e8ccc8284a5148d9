/*
 * Carries one read-only consignment summary row for the cashbook. There are getters but no setters
 * and no no-argument constructor, so each instance is filled once by its constructor and never
 * changes after that. All fields are wrapper types, so any column may come back as null.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import lombok.Getter;

/**
 * Not an entity: one row of the native "CashbookConsignmentLiteMapping" result-set mapping on
 * Consignment. The constructor takes the mapped columns in the mapping's order and types.
 */
@Getter
public class CashbookConsignmentLite {

  private Long id;
  private String cnote;
  private String status;
  private String clientCode;
  private String clientName;
  private String consignorPhone;
  private String consignorName;
  private Long pickupById;
  private String pickupByPhone;
  private String pickupByName;
  private Double chargedWeight;
  private Long bookingDateTime;
  private Double amount;
  private Double agreedAmount;
  private String consignmentStatus;
  private Long deliveryDateTime;
  private Long createdAt;
  /**
   * A wrapper Boolean, so a row with no value gives null, not false.
   */
  private Boolean qcCheckNeeded;
  private String completionStatus;
  private String reason;

  /**
   * Copies each argument into the field of the same name without checks or conversion. Adding a
   * field means adding a parameter here at the same position its column has in the mapping.
   * Otherwise the mapping either finds no matching constructor or fills values into the wrong
   * fields.
   */
  public CashbookConsignmentLite(Long id, String cnote, String status, String clientCode,
      String clientName, String consignorPhone, String consignorName, Long pickupById,
      String pickupByPhone, String pickupByName, Double chargedWeight, Long bookingDateTime,
      Double amount, Double agreedAmount, String consignmentStatus, Long deliveryDateTime,
      Long createdAt, Boolean qcCheckNeeded, String completionStatus, String reason) {
    this.id = id;
    this.cnote = cnote;
    this.status = status;
    this.clientCode = clientCode;
    this.clientName = clientName;
    this.consignorPhone = consignorPhone;
    this.consignorName = consignorName;
    this.pickupById = pickupById;
    this.pickupByPhone = pickupByPhone;
    this.pickupByName = pickupByName;
    this.chargedWeight = chargedWeight;
    this.bookingDateTime = bookingDateTime;
    this.amount = amount;
    this.agreedAmount = agreedAmount;
    this.consignmentStatus = consignmentStatus;
    this.deliveryDateTime = deliveryDateTime;
    this.createdAt = createdAt;
    this.qcCheckNeeded = qcCheckNeeded;
    this.completionStatus = completionStatus;
    this.reason = reason;
  }
}
