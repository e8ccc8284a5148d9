/*
 * Carries one line item of a DEPS record: a name, a Double value, an Integer count and a Double
 * invoice value, with Lombok generating accessors, builder, both constructors and toString.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DEPSLineItemDetailsDTO {

  private Long id;

  private Long depsId;

  /**
   * Kept as its own Long beside depsId; this class does not check that the two ids agree.
   */
  private Long inboundDepsRecordId;

  private String itemName;

  private Double itemValue;

  private Integer itemCount;

  private Double invoiceValue;

}
