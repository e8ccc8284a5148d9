/*
 * Describes one delivery failure reason, with its list of sub-reasons and two flags saying whether
 * rescheduling is allowed and whether contact details are required.
 */
package com.dortavik.zoomsaas.common.dto;

import java.util.List;

public class DeliveryFailureReasonsDTO {
	private String reason;
	private List<String> subReason;
	/**
	 * The two flags are package-private primitive booleans, so an object never given a value
	 * reports false for both.
	 */
	boolean rescheduleAllowed;
	boolean contactDetailRequired;
	
	public void setReason(String reason) {
		this.reason = reason;
	}
	public void setSubReason(List<String> subReason) {
		this.subReason = subReason;
	}
	public void setRescheduleAllowed(boolean rescheduleAllowed) {
		this.rescheduleAllowed = rescheduleAllowed;
	}
	public void setContactDetailRequired(boolean contactDetailRequired) {
		this.contactDetailRequired = contactDetailRequired;
	}
	public String getReason() {
		return reason;
	}
	public List<String> getSubReason() {
		return subReason;
	}
	public boolean isRescheduleAllowed() {
		return rescheduleAllowed;
	}
	public boolean isContactDetailRequired() {
		return contactDetailRequired;
	}
	
}
