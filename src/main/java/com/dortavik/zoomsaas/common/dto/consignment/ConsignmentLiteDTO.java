/*
 * Serializable, compact view of one consignment for Jackson output: ids, box count, weights, a
 * to-pay amount, destination pincode, a ShortAddress, a status, branch and type enums, owner ids,
 * an uploadedPODUrl string and three Joda DateTime moments. Jackson omits any property left null,
 * so a caller sets only what a given response needs and the JSON shrinks to match. Setters come
 * before getters; there is no constructor besides the default, and no toString, equals or
 * hashCode.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.model.tenant.ShortAddress;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NON_NULL works per property: a DTO with only id and cnote set serializes to just those two keys,
 * while a value of 0 or an empty string is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ConsignmentLiteDTO implements Serializable {


  /**
   * Being static, the logger belongs to the class and is left out of both Java serialization and
   * Jackson output.
   */
  private static final Logger log = LoggerFactory.getLogger(ConsignmentLiteDTO.class);
  private Long id;
  private String cnote;
  private String clientCode;
  private Integer totalBoxes;
  /**
   * weight and chargedWeight are separate nullable Doubles; nothing here derives one from the
   * other.
   */
  private Double weight;
  private Double chargedWeight;
  private Double toPayAmount;
  private String toPincode;
  private ShortAddress consigneeAddress;
  /**
   * status, cnoteType and serviceType are enums here, whereas ConsignmentPickupLiteDTO keeps
   * status and cnote type as plain strings, so moving data between the two views needs an explicit
   * conversion.
   */
  private ConsignmentStatus status;
  /**
   * A nested LocationLiteDTO is written as a nested JSON object; when it is null the toBranch key
   * is dropped.
   */
  private LocationLiteDTO toBranch;
  private CnoteType cnoteType;
  private ServiceType serviceType;
  private Long organizationId;
  private Long deliveryLocationId;
  private String uploadedPODUrl;
  /**
   * These carry no format annotation, so how they render in JSON rests on the mapper's Joda
   * handling.
   */
  private DateTime promisedDeliveryDate;
  private DateTime expectedDeliveryDate;
  private DateTime createdAt;

  public void setId(final Long id) {
    this.id = id;
  }

  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setClientCode(final String clientCode) {
    this.clientCode = clientCode;
  }

  public void setTotalBoxes(final Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setChargedWeight(final Double chargedWeight) {
    this.chargedWeight = chargedWeight;
  }

  public void setToPayAmount(final Double toPayAmount) {
    this.toPayAmount = toPayAmount;
  }

  public void setToPincode(final String toPincode) {
    this.toPincode = toPincode;
  }

  public void setConsigneeAddress(final ShortAddress consigneeAddress) {
    this.consigneeAddress = consigneeAddress;
  }

  public void setStatus(final ConsignmentStatus status) {
    this.status = status;
  }

  public void setToBranch(final LocationLiteDTO toBranch) {
    this.toBranch = toBranch;
  }

  public void setCnoteType(final CnoteType cnoteType) {
    this.cnoteType = cnoteType;
  }

  public void setServiceType(final ServiceType serviceType) {
    this.serviceType = serviceType;
  }

  public void setOrganizationId(final Long organizationId) {
    this.organizationId = organizationId;
  }

  public void setDeliveryLocationId(final Long deliveryLocationId) {
    this.deliveryLocationId = deliveryLocationId;
  }

  public void setUploadedPODUrl(final String uploadedPODUrl) {
    this.uploadedPODUrl = uploadedPODUrl;
  }

  public void setPromisedDeliveryDate(final DateTime promisedDeliveryDate) {
    this.promisedDeliveryDate = promisedDeliveryDate;
  }

  public void setExpectedDeliveryDate(final DateTime expectedDeliveryDate) {
    this.expectedDeliveryDate = expectedDeliveryDate;
  }

  public void setCreatedAt(final DateTime createdAt) {
    this.createdAt = createdAt;
  }

  public Long getId() {
    return id;
  }

  public String getCnote() {
    return cnote;
  }

  public String getClientCode() {
    return clientCode;
  }

  public Integer getTotalBoxes() {
    return totalBoxes;
  }

  public Double getWeight() {
    return weight;
  }

  public Double getChargedWeight() {
    return chargedWeight;
  }

  public Double getToPayAmount() {
    return toPayAmount;
  }

  public String getToPincode() {
    return toPincode;
  }

  public ShortAddress getConsigneeAddress() {
    return consigneeAddress;
  }

  public ConsignmentStatus getStatus() {
    return status;
  }

  public LocationLiteDTO getToBranch() {
    return toBranch;
  }

  public CnoteType getCnoteType() {
    return cnoteType;
  }

  public ServiceType getServiceType() {
    return serviceType;
  }

  public Long getOrganizationId() {
    return organizationId;
  }

  public Long getDeliveryLocationId() {
    return deliveryLocationId;
  }

  public String getUploadedPODUrl() {
    return uploadedPODUrl;
  }

  public DateTime getPromisedDeliveryDate() {
    return promisedDeliveryDate;
  }

  public DateTime getExpectedDeliveryDate() {
    return expectedDeliveryDate;
  }

  public DateTime getCreatedAt() {
    return createdAt;
  }
}
