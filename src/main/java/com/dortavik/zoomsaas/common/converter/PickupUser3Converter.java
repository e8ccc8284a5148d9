/*
 * Spring component that turns a BusinessPartner into a PickupUserDTO with its name, its id as bpId
 * and the fixed role BP; converting a PickupUserDTO back into a BusinessPartner always throws a
 * ZoomException.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.consignment.PickupUserDTO;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;

import org.springframework.stereotype.Component;

@Component
public class PickupUser3Converter extends AbstractListConverter<PickupUserDTO, BusinessPartner> {

  @Override
  public BusinessPartner convertTo(PickupUserDTO source) {
    throw new ZoomException("changing pickupUserDTO to BusinessPartner is not supported");
  }

  @Override
  public PickupUserDTO convertFrom(BusinessPartner source) {
    PickupUserDTO pickupUserDTO = new PickupUserDTO();
    pickupUserDTO.setName(source.getName());
    pickupUserDTO.setBpId(source.getId());
    pickupUserDTO.setRole("BP");
    return pickupUserDTO;
  }
}
