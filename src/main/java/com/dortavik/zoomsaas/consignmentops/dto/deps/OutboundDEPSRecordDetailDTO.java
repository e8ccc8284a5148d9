/*
 * Holds one DEPS record as plain, mutable fields, with Lombok generating getters, setters, a
 * builder, toString, a no-argument constructor and an all-arguments constructor. Callers fill it
 * either through the builder or setters, or through the hand-written constructor, which copies the
 * record-level values from a DEPSRecord.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.DamageContentStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.DEPSRecord;
import com.dortavik.zoomsaas.common.model.InboundDEPSRecord;
import com.dortavik.zoomsaas.common.model.OutboundDEPSRecord;

import java.beans.ConstructorProperties;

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
		"id", "barcode", "cNote", "boxId", "clientId", "clientName", "reportingOrigin", "vehicleNumber", "damageContentStatus",
		"depsType", "depsStatus", "reportedById", "reportedByName", "inchargeId", "inchargeName", "tripId", "tripType", "reportedTime" }) }))
public class OutboundDEPSRecordDetailDTO {

	Long id;
	String barcode;
	String cNote;
	Long boxId;
	Long clientId;
	String clientName;
	String reportingOrigin;
	String vehicleNumber;
	DamageContentStatus damageContentStatus;
	DEPSType depsType;
	DEPSStatus depsStatus;
	Long reportedById;
	String reportedByName;
	Long inchargeId;
	String inchargeName;
	Long tripId;
	ZoomTripType tripType;
	DateTime reportedTime;

	// depsRecord must not be null, since each line dereferences it; clientName, reportingOrigin,
	// vehicleNumber, damageContentStatus, reportedByName and inchargeName stay null here and must
	// be set through setters.
	public OutboundDEPSRecordDetailDTO(DEPSRecord depsRecord, OutboundDEPSRecord outboundDEPSRecord,
			InboundDEPSRecord inboundDEPSRecord) {
		this.id = depsRecord.getId();
		this.barcode = depsRecord.getBarcode();
		this.cNote = depsRecord.getCNote();
		this.boxId = depsRecord.getBoxId();
		this.clientId = depsRecord.getClientId();
		this.depsType = depsRecord.getDepsType();
		this.depsStatus = depsRecord.getDepsStatus();
		this.reportedById = depsRecord.getReportedById();
		this.inchargeId = depsRecord.getInchargeId();
		this.tripId = depsRecord.getTripId();
		// The reported time is the record's creation timestamp rather than a separate field.
		this.reportedTime = depsRecord.getCreatedAt();
		this.tripType = depsRecord.getTripType();
	}

}
