/*
 * Lombok generates getters, setters and toString for the three package-private fields.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
public class DEPSDTO {
	String depsType;
	List<String> barcodesList;
	Long taskId;
}
