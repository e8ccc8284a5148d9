/*
 * Address data: state, pincode and its service type, free-text details, landmark, city id, and
 * creator and updater ids.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.States;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AddressDTO {
    Long id;
    States state;
    String pincode;
    String pincodeServiceType;
    String detailedAddress;
    String landmark;
    Long cityId;
    Long createdById;
    Long updatedById;
}
