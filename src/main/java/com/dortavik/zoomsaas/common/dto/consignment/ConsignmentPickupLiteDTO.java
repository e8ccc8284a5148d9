/*
 * Holds one consignment summary as nineteen fields: a BigInteger id, cnote, from and to locations,
 * consignee and consignor addresses, box count, weight, volume, contents, three BigInteger time
 * values, a podURL, status and cnote type as strings, remarks, current location and a BigInteger
 * consignee client address id. It can be built two ways: the no-argument constructor followed by
 * setters, or the all-fields constructor whose @ConstructorProperties names let a binding library
 * match parameters to properties. toString dumps every field through the getters.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.beans.ConstructorProperties;
import java.math.BigInteger;

public class ConsignmentPickupLiteDTO {
  /**
   * id, the three time values and consigneeClientAddressId are BigInteger rather than Long, so
   * comparisons must use equals or compareTo rather than ==, and longValue keeps only the low 64
   * bits of a value outside the long range.
   */
  private BigInteger id;
  private String cnote;
  private String fromLocation;
  private String toLocation;
  private String consigneeAddress;
  private String consignorAddress;
  private Integer totalBoxes;
  private Double weight;
  private Double volume;
  private String contents;
  /**
   * promisedDeliveryTime, deliveryDateTime and epodAddedDateTime are raw numbers with no unit
   * stated here, and each may be null.
   */
  private BigInteger promisedDeliveryTime;
  private BigInteger deliveryDateTime;
  private String podURL;
  /**
   * Status and cnote type are plain strings here, so any text is accepted and no enum check takes
   * place.
   */
  private String consignmentStatus;
  private String cnoteType;
  private String remarks;
  private String currentLocation;
  private BigInteger epodAddedDateTime;
  private BigInteger consigneeClientAddressId;


  public BigInteger getId() {
    return id;
  }

  public String getCnote() {
    return cnote;
  }

  public String getFromLocation() {
    return fromLocation;
  }

  public String getToLocation() {
    return toLocation;
  }

  public String getConsigneeAddress() {
    return consigneeAddress;
  }

  public String getConsignorAddress() {
    return consignorAddress;
  }

  public Integer getTotalBoxes() {
    return totalBoxes;
  }

  public Double getWeight() {
    return weight;
  }

  public Double getVolume() {
    return volume;
  }

  public String getContents() {
    return contents;
  }

  public BigInteger getPromisedDeliveryTime() {
    return promisedDeliveryTime;
  }

  public BigInteger getDeliveryDateTime() {
    return deliveryDateTime;
  }

  public String getPodURL() {
    return podURL;
  }

  public String getConsignmentStatus() {
    return consignmentStatus;
  }

  public String getCnoteType() {
    return cnoteType;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getCurrentLocation() {
    return currentLocation;
  }

  public BigInteger getEpodAddedDateTime() {
    return epodAddedDateTime;
  }

  public BigInteger getConsigneeClientAddressId() {
    return consigneeClientAddressId;
  }

  public void setId(final BigInteger id) {
    this.id = id;
  }

  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setFromLocation(final String fromLocation) {
    this.fromLocation = fromLocation;
  }

  public void setToLocation(final String toLocation) {
    this.toLocation = toLocation;
  }

  public void setConsigneeAddress(final String consigneeAddress) {
    this.consigneeAddress = consigneeAddress;
  }

  public void setConsignorAddress(final String consignorAddress) {
    this.consignorAddress = consignorAddress;
  }

  public void setTotalBoxes(final Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setVolume(final Double volume) {
    this.volume = volume;
  }

  public void setContents(final String contents) {
    this.contents = contents;
  }

  public void setPromisedDeliveryTime(final BigInteger promisedDeliveryTime) {
    this.promisedDeliveryTime = promisedDeliveryTime;
  }

  public void setDeliveryDateTime(final BigInteger deliveryDateTime) {
    this.deliveryDateTime = deliveryDateTime;
  }

  public void setPodURL(final String podURL) {
    this.podURL = podURL;
  }

  public void setConsignmentStatus(final String consignmentStatus) {
    this.consignmentStatus = consignmentStatus;
  }

  public void setCnoteType(final String cnoteType) {
    this.cnoteType = cnoteType;
  }

  public void setRemarks(final String remarks) {
    this.remarks = remarks;
  }

  public void setCurrentLocation(final String currentLocation) {
    this.currentLocation = currentLocation;
  }

  public void setEpodAddedDateTime(final BigInteger epodAddedDateTime) {
    this.epodAddedDateTime = epodAddedDateTime;
  }

  public void setConsigneeClientAddressId(final BigInteger consigneeClientAddressId) {
    this.consigneeClientAddressId = consigneeClientAddressId;
  }

  /**
   * Leaves every field null for setter-based population.
   */
  public ConsignmentPickupLiteDTO() {
  }

  /**
   * The nineteen names must stay in the same order as the constructor parameters, because the
   * names are paired with parameters by position: the eleventh name, promisedDeliveryTime, labels
   * the eleventh parameter. Inserting, removing or reordering a parameter without editing this
   * array attaches values to the wrong property. Several neighbours share a type (five adjacent
   * Strings from cnote to consignorAddress, two adjacent Doubles, two adjacent BigInteger times),
   * so a swap there still compiles.
   */
  @ConstructorProperties({"id", "cnote", "fromLocation", "toLocation", "consigneeAddress",
      "consignorAddress", "totalBoxes", "weight", "volume", "contents", "promisedDeliveryTime",
      "deliveryDateTime", "podURL", "consignmentStatus", "cnoteType", "remarks", "currentLocation",
      "epodAddedDateTime", "consigneeClientAddressId"})
  public ConsignmentPickupLiteDTO(final BigInteger id, final String cnote, final String fromLocation,
      final String toLocation, final String consigneeAddress, final String consignorAddress,
      final Integer totalBoxes, final Double weight, final Double volume, final String contents,
      final BigInteger promisedDeliveryTime, final BigInteger deliveryDateTime,
      final String podURL, final String consignmentStatus, final String cnoteType,
      final String remarks, final String currentLocation, final BigInteger epodAddedDateTime,
      final BigInteger consigneeClientAddressId) {
    // Each argument is stored as given, with no null check or copy; String, BigInteger and the
    // boxed numbers are immutable, so the stored references cannot change underneath the object.
    this.id = id;
    this.cnote = cnote;
    this.fromLocation = fromLocation;
    this.toLocation = toLocation;
    this.consigneeAddress = consigneeAddress;
    this.consignorAddress = consignorAddress;
    this.totalBoxes = totalBoxes;
    this.weight = weight;
    this.volume = volume;
    this.contents = contents;
    this.promisedDeliveryTime = promisedDeliveryTime;
    this.deliveryDateTime = deliveryDateTime;
    this.podURL = podURL;
    this.consignmentStatus = consignmentStatus;
    this.cnoteType = cnoteType;
    this.remarks = remarks;
    this.currentLocation = currentLocation;
    this.epodAddedDateTime = epodAddedDateTime;
    this.consigneeClientAddressId = consigneeClientAddressId;
  }

  /**
   * Output follows field declaration order and prints null for unset fields; addresses, contents
   * and remarks appear in full, so the string can be long.
   */
  @Override
  public String toString() {
    return "ConsignmentPickupLiteDTO(id=" + this.getId() + ", cnote=" + this.getCnote() +
        ", fromLocation=" + this.getFromLocation() + ", toLocation=" + this.getToLocation() +
        ", consigneeAddress=" + this.getConsigneeAddress() + ", consignorAddress=" + this
        .getConsignorAddress() +
        ", totalBoxes=" + this.getTotalBoxes() + ", weight=" + this.getWeight() + ", volume=" +
        this.getVolume()
        + ", contents=" + this.getContents() + ", promisedDeliveryTime=" + this
        .getPromisedDeliveryTime()
        + ", deliveryDateTime=" + this.getDeliveryDateTime() + ", podURL=" + this.getPodURL() +
        ", consignmentStatus="
        + this.getConsignmentStatus() + ", cnoteType=" + this.getCnoteType() + ", remarks=" + this
        .getRemarks() + ", currentLocation=" + this.getCurrentLocation() + ", epodAddedDateTime="
        + this
        .getEpodAddedDateTime() + ", consigneeClientAddressId=" + this
        .getConsigneeClientAddressId() + ")";
  }
}
