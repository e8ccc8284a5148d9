/*
 * Consignment values for finance work, set only through a Lombok all-args constructor; since that
 * constructor is declared, the class has no no-arg constructor.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.ServiceType;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import org.joda.time.DateTime;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "id", "cnote", "clientId",
  "fromPcId", "toPcId", "fromBranchId", "toBranchId", "boxes",
  "actualWeight", "chargedWeight", "createdAt", "customerInvoiceValue", "deliveryDateTime", "volume",
  "originalBoxes", "serviceType", "consignorName", "consigneeName", "fromPinCodeType",
  "toPinCodeType", "organizationId"})))
public class FinanceConsignmentDTO {
	// The ConstructorProperties names map to constructor parameters by position, and Lombok orders
	// parameters by field declaration, so adding or reordering a field without updating that list
	// mislabels arguments.
	Long id;
	String cnote;
	Long clientId;
	Long fromPcId;
	Long toPcId;
	Long fromBranchId;
	Long toBranchId;
	Integer boxes;
  Double actualWeight;
  Double chargedWeight;
  DateTime createdAt;
  Double customerInvoiceValue;
  DateTime deliveryDateTime;
  Double volume;
  Integer originalBoxes;
  ServiceType serviceType;
  String consignorName;
  String consigneeName;
  String fromPinCodeType;
  String toPinCodeType;
  Long organizationId;

} // end class FinanceConsignmentDTO
