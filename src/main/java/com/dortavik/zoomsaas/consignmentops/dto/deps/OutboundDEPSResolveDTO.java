/*
 * Mutable holder for the fields that describe resolving an outbound DEPS entry: status, reasons,
 * shortage package status, narrative text, RCA entries and location. Lombok supplies accessors, a
 * builder and both constructors.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSReason;
import com.dortavik.zoomsaas.common.enums.OutboundDEPSShortagePackageStatus;
import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import org.joda.time.DateTime;

@Getter
@Setter
@Builder
@ToString
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor(onConstructor = @__({ @ConstructorProperties({
		"id", "depsId", "outboundDEPSStatus", "issueResolvedBy", "issueResolvedOn", "outboundDEPSReasonList", "outboundDEPSShortagePackageStatus", "situation",
		"complication", "resolution", "barcode", "rcaList", "finalSave", "issueResolvedByMobileNo", "outboundLocationId", "outboundLocationCode" }) }))
public class OutboundDEPSResolveDTO {

	Long id;
	Long depsId;
	OutboundDEPSStatus outboundDEPSStatus;
	String issueResolvedBy;
	DateTime issueResolvedOn;
	// No default is assigned, so this and rcaList are null unless set, not empty.
	List<OutboundDEPSReason> outboundDEPSReasonList;
	OutboundDEPSShortagePackageStatus outboundDEPSShortagePackageStatus;
	String situation;
	String complication;
	String resolution;
	String barcode;
	List<RCADTO> rcaList;
	// Boxed Boolean, so null is a third state distinct from false.
	Boolean finalSave;
	String issueResolvedByMobileNo;
	Long outboundLocationId;
	String outboundLocationCode;

}
