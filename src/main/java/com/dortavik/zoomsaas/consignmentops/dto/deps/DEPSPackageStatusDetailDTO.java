/*
 * Pairs a DEPSStatus with two Integer counts; InboundDEPSDetailDTO holds three of these, one per
 * package category, and Lombok generates the accessors, builder and constructors.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class DEPSPackageStatusDetailDTO {
  private DEPSStatus depsStatus;
  private Integer cnCount;
  private Integer packageCount;
}
