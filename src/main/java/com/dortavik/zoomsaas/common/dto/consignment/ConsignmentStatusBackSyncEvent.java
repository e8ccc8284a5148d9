/*
 * Serializable data holder for a status change on one or more consignments between a provider and
 * a consumer organization, carrying location, undelivery reasons, proof-of-delivery details, a
 * delivery time and an API version. Lombok generates the getters, setters and toString, and the
 * nested detail classes are serializable as well, so the whole event can be serialized.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ConsignmentStatusBackSyncEvent implements Serializable {
	
	/**
	 * Starts as an empty list, so a new event reports no ids rather than null unless a caller sets
	 * null.
	 */
	private List<Long> consignmentIds = new ArrayList<>();
	private String providerOrganizationCode;
	private String consumerOrganizationCode;
	private String status;
	private String atLocationCode;
	private UndeliveryDetails undeliveryDetails;
	private String podURL;
	private UncleanPOD uncleanPODDetails;
	/**
	 * Primitive long, so an unset delivery time reads as 0 rather than null.
	 */
	private long deliveryDateTime;
	private API_VERSION version;
	private Long masterDrsId;

	public enum API_VERSION {
		V1, V2;
	}

    @ToString
    public static class UndeliveryDetails implements Serializable {
		/**
		 * Both fields default to empty strings, so an unfilled reason is "" rather than null.
		 */
		@Getter
		@Setter
        private String reason = "";

		@Getter
		@Setter
        private String subReason = "";

    }

	@ToString
	@Getter
	@Setter
    public static class UncleanPOD implements Serializable {
        /**
         * Both fields default to empty strings rather than null.
         */
        private String remarks = "";
        private String comments = "";
    }
}
