/*
 * Holds the data for printing one manifest: endpoints, trip, vehicle, totals and its consignment
 * list. With NON_NULL, empty fields are dropped from JSON.
 */
package com.dortavik.zoomsaas.common.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class ManifestPrintDTO implements Serializable {
	Long id;
	String manifestName;
	String fromLocationName;
	String fromLocationCode;
	String toLocationName;
	String toLocationCode;
	Double totalWeight;
	Long tripId;
	String vehicleNumber;
	Long totalBoxes;
	Long totalConsignments;
	Long created;
	List<ConsignmentPrintDTO> consignments;
}
