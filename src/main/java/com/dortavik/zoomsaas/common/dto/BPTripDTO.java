/*
 * A trip of consignments: vehicle number and type, transfer mode, source and destination location
 * ids, and business partner, stock accumulator and feeder vendor ids.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentDTO;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BPTripDTO {

    private String vehicleNumber;
    private String vehicleType;
    private String modeOfTransfer;
    private List<ConsignmentDTO> consignments;
    private Long toLocationId;
    private Long fromLocationId;
    private Long businessPartnerId;
    private Long stockAccumulatorId;
    private Long feederVendorId;


}
