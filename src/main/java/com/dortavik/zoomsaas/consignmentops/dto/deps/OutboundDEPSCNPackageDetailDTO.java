/*
 * Carries one outbound DEPS status together with its set of CN strings and a package count, with
 * Lombok generating the builder, constructors, accessors and toString.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;

import java.util.Set;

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
public class OutboundDEPSCNPackageDetailDTO {

  private OutboundDEPSStatus depsStatus;

  private Set<String> cnSet;

  /**
   * Boxed Integer, so this stays null until a value is set.
   */
  private Integer packageCount;

}
