/*
 * Carries a location's identity, address, status, reporting hierarchy, processing and cutoff times
 * and coordinates, with Lombok supplying getters, setters and a no-arg constructor.
 * Package-private fields are still reachable by Jackson and other callers through those generated
 * accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Set;

@Getter
@Setter
@NoArgsConstructor
public class LocationDTO {
	//basic info
	Long id;
	String code;
	String name;
	AddressDTO addressDTO;
	String status;
	String locationType;
	String reportingLocation;
	String reportingClusterCode;
	String zone;
	String owner;

	Long bpId;
	Long dfId;

	String arrivalProcessingTime;
	String dispatchProcessingTime;
	String dropoffCutoffTime;
	String deliveryCutoffTime;
	Double latitude;

	Double longitude; // geo co-ordinates
	@JsonIgnore
	private Set<ConnectsToDTO> outgoingConnections;

	Long organizationId;
	Long lastUpdatedAt;
	private String mappedId;
	/**
	 * Like the outgoing set, excluded from JSON reading and writing, so it is only populated in
	 * code.
	 */
	@JsonIgnore
	private Set<ConnectsToDTO> incomingConnections;

	@Override
	public String toString() {
		// Leaves out both connection sets, organizationId, lastUpdatedAt and mappedId. Strings are
		// quoted and numbers are not, so a null shows as 'null' for strings and null for numbers.
		return "LocationDTO{" +
			"id=" + id +
			", code='" + code + '\'' +
			", name='" + name + '\'' +
			", addressDTO=" + addressDTO +
			", status='" + status + '\'' +
			", locationType='" + locationType + '\'' +
			", reportingLocation='" + reportingLocation + '\'' +
			", reportingClusterCode='" + reportingClusterCode + '\'' +
			", zone='" + zone + '\'' +
			", owner='" + owner + '\'' +
			", bpId=" + bpId +
			", dfId=" + dfId +
			", arrivalProcessingTime='" + arrivalProcessingTime + '\'' +
			", dispatchProcessingTime='" + dispatchProcessingTime + '\'' +
			", dropoffCutoffTime='" + dropoffCutoffTime + '\'' +
			", deliveryCutoffTime='" + deliveryCutoffTime + '\'' +
			", latitude=" + latitude +
			", longitude=" + longitude +
			'}';
	}
}
