/*
 * Turns a stock accumulator into a pickup-user DTO that carries its user id, the id of its
 * accumulation partner and the fixed role "DP". Name and mobile number stay null, and the reverse
 * conversion always throws.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.consignment.PickupUserDTO;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;

import org.springframework.stereotype.Component;

@Component
public class PickupUser2Converter
        extends AbstractListConverter<PickupUserDTO, StockAccumulator> {

    @Override public StockAccumulator convertTo(PickupUserDTO source) {
        throw new ZoomException("changing pickupUserDTO to StockAccumulator is not supported");
    }

    @Override public PickupUserDTO convertFrom(StockAccumulator source) {
        PickupUserDTO pickupUserDTO = new PickupUserDTO();

        pickupUserDTO.setName(null);
        pickupUserDTO.setUserId(source.getUserId());
        pickupUserDTO.setMobileNo(null);
        // Assumes the accumulator has a partner; a null partner makes this line throw a
        // NullPointerException.
        pickupUserDTO.setBpId(source.getAccumulationPartnerId().getId());
        pickupUserDTO.setRole("DP");
        return pickupUserDTO;
    }
}
