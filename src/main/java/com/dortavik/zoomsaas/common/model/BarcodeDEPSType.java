/*
 * Plain, non-persistent holder that pairs a barcode string with its DEPSType, with
 * Lombok-generated accessors, constructors and toString.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class BarcodeDEPSType {

  private DEPSType depsType;
  private String barcode;

}
