/*
 * Pairs a barcode with its DEPSType. Lombok adds a builder, accessors, toString and both
 * constructors.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.DEPSType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class BarcodeDEPSTypeDTO {

  private DEPSType depsType;
  private String barcode;
}
