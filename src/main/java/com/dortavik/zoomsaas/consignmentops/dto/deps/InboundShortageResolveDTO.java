/*
 * Carries only the shortage-resolution subset of InboundDEPSResolveDTO's fields, with the same
 * names, types and Lombok-generated accessors, builder and constructors.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.ShortagePackageStatus;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class InboundShortageResolveDTO {
	
	private Long depsId;
	private ShortagePackageStatus shortagePackageStatus;
	private Boolean finalSave;
	private List<String> scannedBarcodeList;
	
}
