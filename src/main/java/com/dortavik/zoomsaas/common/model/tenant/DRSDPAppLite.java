/*
 * Flat, non-persistent row that describes one consignment within a run sheet entry. It combines
 * location, client, contact, time window, pincodes, box counts, weight and payment fields. The
 * 24-argument constructor fills every scalar field in one call, and the barcode list is attached
 * separately through its setter.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.math.BigInteger;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Getter
@ToString
public class DRSDPAppLite {

  private BigInteger drsId;

  private String location;

  private String consigneeAddress;

  private String clientCode;

  private String userName;

  private String userPhone;

  private String clientName;

  private Integer totalBoxesForClient;

  private String pinCode;

  /**
   * fromTime, toTime and consignmentLastUpdatedTime are held as BigInteger rather than a date
   * type, so callers must interpret the numbers themselves.
   */
  private BigInteger fromTime;

  private BigInteger toTime;

  private BigInteger consignmentLastUpdatedTime;

  private String consignmentStatus;

  private String barcodeType;

  private String fromPinCode;

  private String toPinCode;

  private BigInteger consignmentId;

  private String cnote;

  private Integer totalBoxesForConsignment;

  private Double weight;

  private String cnoteType;

  private String paymentMode;

  private String paymentStatus;

  private Double amountPayable;

  /**
   * Neither constructor sets this list, so it stays null until a caller assigns it, and readers
   * must handle the null case.
   */
  private List<BarcodeDEPSType> barcodeDEPSTypeList;

  /**
   * Arguments are positional and many share a type. Swapping neighbours such as fromTime and
   * toTime, or fromPinCode and toPinCode, still compiles but stores the values in the wrong
   * fields, so callers must follow this exact order.
   */
  public DRSDPAppLite(
      BigInteger drsId,
      String location,
      String consigneeAddress,
      String clientCode,
      String userName,
      String userPhone,
      String clientName,
      Integer totalBoxesForClient,
      String pinCode,
      BigInteger fromTime,
      BigInteger toTime,
      BigInteger consignmentLastUpdatedTime,
      String consignmentStatus,
      String barcodeType,
      String fromPinCode,
      String toPinCode,
      BigInteger consignmentId,
      String cnote,
      Integer totalBoxesForConsignment,
      Double weight,
      String cnoteType,
      String paymentMode,
      String paymentStatus,
      Double amountPayable) {
    this.drsId = drsId;
    this.location = location;
    this.consigneeAddress = consigneeAddress;
    this.clientCode = clientCode;
    this.userName = userName;
    this.userPhone = userPhone;
    this.clientName = clientName;
    this.totalBoxesForClient = totalBoxesForClient;
    this.pinCode = pinCode;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.consignmentLastUpdatedTime = consignmentLastUpdatedTime;
    this.consignmentStatus = consignmentStatus;
    this.barcodeType = barcodeType;
    this.fromPinCode = fromPinCode;
    this.toPinCode = toPinCode;
    this.consignmentId = consignmentId;
    this.cnote = cnote;
    this.totalBoxesForConsignment = totalBoxesForConsignment;
    this.weight = weight;
    this.cnoteType = cnoteType;
    this.paymentMode = paymentMode;
    this.paymentStatus = paymentStatus;
    this.amountPayable = amountPayable;
  }
}
