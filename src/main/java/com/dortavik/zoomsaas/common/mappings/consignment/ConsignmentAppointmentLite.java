/*
 * Carries one flat row for a consignment with its client, parties, hubs, branches, current
 * location and appointment details, using Lombok to generate getters, setters and a constructor
 * that takes every field.
 */
package com.dortavik.zoomsaas.common.mappings.consignment;

import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class ConsignmentAppointmentLite {
    private BigInteger id;
    private String cnote;
    private String status;
    private String clientCode;
    private String clientName;
    private String consigneeName;
    private String consigneePhone;
    private String consignorName;
    private String consignorPhone;
    private BigInteger fromHubId;
    private String fromHub;
    private String fromHubName;
    private BigInteger fromBranchId;
    private String fromBranch;
    private BigInteger toHubId;
    private String toHub;
    private String toHubName;
    private BigInteger toBranchId;
    private String toBranch;
    private BigInteger currentLocationId;
    private String currentOUCode;
    private BigInteger bookingDateTime;
    private BigInteger promisedDeliveryDateTime;
    private String serviceType;
    private Boolean appointmentRequired;
    private Boolean appointmentIdRequired;
    private BigInteger appointmentRecordId;
    private String appointmentId;
    private BigInteger appointmentTime;
}
