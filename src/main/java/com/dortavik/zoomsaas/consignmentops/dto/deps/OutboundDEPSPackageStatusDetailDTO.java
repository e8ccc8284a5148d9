/*
 * Summarises one outbound DEPS status as a CN count, a package count and an invoice amount, with
 * Lombok supplying the builder, constructors, accessors and toString.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class OutboundDEPSPackageStatusDetailDTO {

  private OutboundDEPSStatus depsStatus;

  private Integer cnCount;

  private Integer packageCount;

  /**
   * Stored as a Double, which is a binary floating-point type.
   */
  private Double invoiceAmount;

}
