/*
 * Carries a barcode and a cNote as a pair; Lombok generates the builder, accessors, toString and
 * both constructors.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UnConnectedBoxResolveDTO {
  private String barCode;
  private String cNote;
}
