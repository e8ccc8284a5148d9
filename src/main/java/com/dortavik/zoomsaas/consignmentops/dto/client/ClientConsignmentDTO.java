/*
 * Carries one consignment's details through Lombok-generated getters and setters. Jackson leaves
 * out null fields when writing JSON, so fields that were never set do not appear in the output.
 */
package com.dortavik.zoomsaas.consignmentops.dto.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.zoomsaas.common.dto.consignment.InvoiceDTO;
import com.dortavik.zoomsaas.common.dto.consignment.VolumeDTO;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClientConsignmentDTO {

  private String clientShipmentCode;
  private String fromPinCode;
  private String toPinCode;
  private Double weight;
  private Integer totalBoxes;
  private Long consignorAddressId;
  private String consignorAddress;
  private String consigneeAddress;
  private String consignorEmail;
  private String consignorPhone;
  private String consigneeEmail;
  private String consigneePhone;
  private String contents;
  /**
   * Held as an array, unlike invoices and volume details, which are lists.
   */
  private String[] barcodes;
  private List<InvoiceDTO> invoices;
  private List<VolumeDTO> volumeDetails;
  private Long pickupTime;
  private String remarks;
  /**
   * Arbitrary string key-value pairs; a null map is dropped from the JSON.
   */
  private Map<String, String> metadata;
  private Long edd;
  private Long add;
}
