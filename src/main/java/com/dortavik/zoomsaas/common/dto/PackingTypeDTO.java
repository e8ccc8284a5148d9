/*
 * Pairs a packing type's id with its packing name.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PackingTypeDTO {
	Long id;
	String packing;

}
