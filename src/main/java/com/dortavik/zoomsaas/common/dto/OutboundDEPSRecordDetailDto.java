/*
 * Holds one outbound DEPS record joined with its box, client, reporting location and trip details.
 * The full constructor carries all 21 fields. Its @ConstructorProperties names follow the field
 * order, which Lombok uses for the parameter order, so reordering fields means updating that list
 * too.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.beans.ConstructorProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
	"id",
	"depsId",
	"outboundDepsStatus",
	"outboundLocationId",
	"outboundLocation",
	"clientId",
	"depsType",
	"barcode",
	"cnote",
	"serviceType",
	"boxId",
	"depsStatus",
	"inboundLocationId",
	"reportedLocationName",
	"clientCode",
	"clientName",
	"damageContentStatus",
	"vehicleNumber",
	"tripId",
	"tripType",
	"createdAt",
})))
@ToString
public class OutboundDEPSRecordDetailDto {

	private Long id;
	private Long depsId;
	private String outboundDepsStatus;
	private Long outboundLocationId;
	private String outboundLocation;
	private Long clientId;
	private String depsType;
	private String barcode;
	private String cnote;
	private String serviceType;
	private Long boxId;
	private String depsStatus;
	private Long inboundLocationId;
	private String reportedLocationName;
	private String clientCode;
	private String clientName;
	private String damageContentStatus;
	private String vehicleNumber;
	private Long tripId;
	private String tripType;
	private Long createdAt;
}
