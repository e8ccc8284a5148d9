/*
 * Links one transportation record, identified by a ZoomTripType and an id, to one partner,
 * identified by a PartnerType, an id and a name. It also carries a user, a metadata map and a
 * numeric value. It is a plain holder with paired setters and getters and no logic of its own.
 */
package com.dortavik.zoomsaas.common.dto.master;

import com.dortavik.zoomsaas.common.enums.PartnerType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;

import java.util.Map;

public class TransportationPartnerMappingDTO {
  private Long                id;
  private ZoomTripType        transportationType;
  private Long                transportationId;
  /**
   * Partner type, id and name are set separately, so nothing keeps partnerName in step with
   * partnerId; the same holds for userId and userName.
   */
  private PartnerType         partnerType;
  private Long                partnerId;
  private String              partnerName;
  private Long                userId;
  private String              userName;
  /**
   * The setter keeps the map reference it is handed, and the getter returns that same reference,
   * so changes made through either side are seen by the other.
   */
  private Map<String, String> partnerMetadataDTO;
  private Double              value;

  public void setId(Long id) {
    this.id = id;
  }

  public void setTransportationType(ZoomTripType transportationType) {
    this.transportationType = transportationType;
  }

  public void setTransportationId(Long transportationId) {
    this.transportationId = transportationId;
  }

  public void setPartnerType(PartnerType partnerType) {
    this.partnerType = partnerType;
  }

  public void setPartnerId(Long partnerId) {
    this.partnerId = partnerId;
  }

  public void setPartnerName(String partnerName) {
    this.partnerName = partnerName;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setPartnerMetadataDTO(Map<String, String> partnerMetadataDTO) {
    this.partnerMetadataDTO = partnerMetadataDTO;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public Long getId() {
    return id;
  }

  public ZoomTripType getTransportationType() {
    return transportationType;
  }

  public Long getTransportationId() {
    return transportationId;
  }

  public PartnerType getPartnerType() {
    return partnerType;
  }

  public Long getPartnerId() {
    return partnerId;
  }

  public String getPartnerName() {
    return partnerName;
  }

  public Long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public Map<String, String> getPartnerMetadataDTO() {
    return partnerMetadataDTO;
  }

  public Double getValue() {
    return value;
  }

}
