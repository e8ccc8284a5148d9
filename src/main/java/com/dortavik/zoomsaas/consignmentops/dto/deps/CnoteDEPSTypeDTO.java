/*
 * Mutable Lombok-generated holder pairing a DEPSType with two cnote strings; the all-args
 * constructor takes depsType, cnote and equivalenCnote in declaration order.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CnoteDEPSTypeDTO {
  private DEPSType depsType;
  private String  cnote;
  private String  equivalenCnote;
}
