/*
 * A client's address entry. It nests the client and an AddressDTO, and adds an address code and
 * type, pickup and delivery zones, name, phone, contact person, status and weight. It also holds
 * the recommended weight range and pickup time slot as text.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ClientAddressDTO {
    private Long id;
    private ClientDTO client;
    private String clientAddressCode;
    private AddressDTO address;
    private AddressType addressType;
    private String pickupZone;
    private String deliveryZone;
    private String name;
    private String phoneNumber;
    private OperationalStatus status;
    private Double weight;
    private String contactPerson;
    private String recommendedWeightRange;
    private String recommendedPickupTimeSlot;
    
}
