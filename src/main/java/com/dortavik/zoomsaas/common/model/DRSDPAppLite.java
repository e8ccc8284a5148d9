/*
 * Plain data holder, not a JPA entity, that holds DRS, consignee, client, consignment and payment
 * values in one flat object. It is filled positionally through the 24-argument constructor. The
 * barcodeDEPSTypeList is not part of that constructor and must be attached afterwards with its
 * setter. Lombok adds getters, setters, toString and a no-argument constructor.
 */
package com.dortavik.zoomsaas.common.model;

import java.math.BigInteger;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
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
   * Times are kept as BigInteger; this class fixes neither their unit nor their epoch.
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
  /**
   * weight and amountPayable are Double, so sums over many values can pick up binary rounding.
   */
  private Double weight;
  private String cnoteType;
  private String paymentMode;
  private String paymentStatus;
  private Double amountPayable;
  /**
   * Null after either constructor until setBarcodeDEPSTypeList is called.
   */
  private List<BarcodeDEPSType> barcodeDEPSTypeList;

  /**
   * Assigns each argument to the field of the same name. Callers must pass values in exactly this
   * order, because neighbours such as fromTime and toTime, fromPinCode and toPinCode, or cnoteType
   * and paymentMode share a type, so a swap still compiles.
   */
  public DRSDPAppLite(BigInteger drsId, String location, String consigneeAddress,
                      String clientCode, String userName, String userPhone,
                      String clientName, Integer totalBoxesForClient,
                      String pinCode, BigInteger fromTime, BigInteger toTime,
                      BigInteger consignmentLastUpdatedTime,
                      String consignmentStatus, String barcodeType,
                      String fromPinCode, String toPinCode,
                      BigInteger consignmentId, String cnote,
                      Integer totalBoxesForConsignment, Double weight,
                      String cnoteType, String paymentMode,
                      String paymentStatus, Double amountPayable) {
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
