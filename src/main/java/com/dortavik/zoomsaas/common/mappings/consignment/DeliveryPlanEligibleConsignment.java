/*
 * Holds one flat record for a consignment considered for a delivery plan, with consignee contact,
 * hub and branch routing, size, delivery timing, undelivery reason, appointment details and
 * payment-block flags; Lombok generates its accessors and an all-arguments constructor.
 */
package com.dortavik.zoomsaas.common.mappings.consignment;

import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class DeliveryPlanEligibleConsignment {
    private BigInteger id;

    private String cnote;

    private String status;

    private String serviceType;

    private String clientCode;

    private String clientName;

    private String consigneeName;

    private String consigneeAddress;

    private String consigneePhone;

    private String consigneeEmail;

    private BigInteger drsId;

    private BigInteger fromHubId;

    private String fromHub;

    private BigInteger fromBranchId;

    private String fromBranch;

    private String fromPin;

    private BigInteger toHubId;

    private String toHub;

    private BigInteger toBranchId;

    private String toBranch;

    private String toPin;

    private Double weight;

    private Double volume;

    private Integer totalBoxes;

    /**
     * Times here are plain BigInteger numbers, not DateTime values as in IConsignmentReadOnly.
     */
    private BigInteger deliveryDateTime;

    private BigInteger promisedDeliveryDateTime;

    private Integer undeliverCount;

    private BigInteger rescheduledDeliveryDateTime;

    private String reason;

    private String subReason;

    private String remarks;

    /**
     * Stored as an Integer, not a Boolean like the appointment and blocked flags.
     */
    private Integer isFragile;

    private Boolean appointmentRequired;

    private Boolean appointmentIdRequired;

    private BigInteger appointmentRecordId;

    private String appointmentId;

    private BigInteger appointmentTime;

    private Boolean blockedPaidForDelivery;

    private Boolean blockedToPayForDelivery;

    private String cnPaymentMode;
}
