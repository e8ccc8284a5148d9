/*
 * Reduces a stock accumulator to a pickup-user DTO that holds only its user id, with name, mobile
 * number and role left null. Unlike PickupUser2Converter, it sets no partner id and no role.
 * Converting back is rejected with a ZoomException.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.consignment.PickupUserDTO;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;

import org.springframework.stereotype.Component;

@Component
public class PickupUserConverter extends AbstractListConverter<PickupUserDTO, StockAccumulator>{

    @Override public StockAccumulator convertTo(PickupUserDTO source) {
        throw new ZoomException("changing pickupUserDTO to StockAccumulator is not supported");
    }

    @Override public PickupUserDTO convertFrom(StockAccumulator source) {
        PickupUserDTO pickupUserDTO = new PickupUserDTO();
        pickupUserDTO.setUserId(source.getUserId());
        pickupUserDTO.setName(null);
        pickupUserDTO.setMobileNo(null);
        pickupUserDTO.setRole(null);
        return pickupUserDTO;
    }
}
