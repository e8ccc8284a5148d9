/*
 * Describes a route link from one location to another. It holds both ends as numeric ids and as
 * strings, a distance in kilometres, two travel times and an active flag, all passed through
 * accessors that do no checking.
 */
package com.dortavik.zoomsaas.common.dto;

public class ConnectsToDTO {
	private Long id;
	private Double googleDistanceKm;
	/**
	 * Both travel times are kept as unparsed strings, so any format checks or arithmetic on them
	 * happen outside this class.
	 */
	private String googleTime;
	private String actualTime22Ft;
	private Boolean isActive;
	/**
	 * The ids and the source and destination strings are set separately, and nothing here keeps
	 * them consistent with each other.
	 */
	private Long sourceId;
	private Long destinationId;
	private String source;
	private String destination;
	
	public void setId(Long id) {
		this.id = id;
	}
	public void setGoogleDistanceKm(Double googleDistanceKm) {
		this.googleDistanceKm = googleDistanceKm;
	}
	public void setGoogleTime(String googleTime) {
		this.googleTime = googleTime;
	}
	public void setActualTime22Ft(String actualTime22Ft) {
		this.actualTime22Ft = actualTime22Ft;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	public void setDestinationId(Long destinationId) {
		this.destinationId = destinationId;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public Long getId() {
		return id;
	}
	public Double getGoogleDistanceKm() {
		return googleDistanceKm;
	}
	public String getGoogleTime() {
		return googleTime;
	}
	public String getActualTime22Ft() {
		return actualTime22Ft;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public Long getSourceId() {
		return sourceId;
	}
	public Long getDestinationId() {
		return destinationId;
	}
	public String getSource() {
		return source;
	}
	public String getDestination() {
		return destination;
	}
	
	
}
