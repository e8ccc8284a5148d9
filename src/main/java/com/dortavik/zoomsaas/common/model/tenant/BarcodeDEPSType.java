/*
 * Plain value that pairs a barcode string with its DEPSType; DRSDPAppLite carries a list of these
 * for each entry.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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
