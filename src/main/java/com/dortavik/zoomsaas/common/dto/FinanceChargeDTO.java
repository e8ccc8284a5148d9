/*
 * Holds a charge basis and factor for the client and for the organization, through Lombok
 * accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FinanceChargeDTO {

  Long organizationId;
  Long clientId;
  String client_chargeBasis;
  Double client_factor;
  String organization_chargeBasis;
  Double organization_factor;

} // end class FinanceChargeDTO
