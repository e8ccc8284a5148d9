/*
 * Serializable holder for one document attached to a consignment through consignmentId, with its
 * type, number, status, goods category and validity, plus Lombok accessors and toString.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ConsignmentDocumentDTO implements Serializable {

  private Long id;
  private Long consignmentId;
  private String status;
  private String documentType;
  private String document;
  private String documentNumber;
  private String goodsCategory;
  private Long documentValidity;
}
