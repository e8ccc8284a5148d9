/*
 * Plain bean holding one consignment note's routes, weight, charge, flag and date values for
 * finance use, with Lombok getters and setters and no logic.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;
import org.joda.time.DateTime;

@Getter
@Setter
public class FinanceCNoteDTO {

  String cnoteNo;
  Long consignmentId;
  Long organizationId;
  Long fromPcId;
  Long toPcId;
  Long fromBranchId;
  Long toBranchId;
  String serviceType;
  Double chargedWeight;
  Double specialDeliveryCharges;
  String odaFlag;
  Double demurageRate;
  Double customerInvoiceValue;
  DateTime createdAt;
  DateTime deliveryDateTime;

} // end class FinanceCNoteDTO
