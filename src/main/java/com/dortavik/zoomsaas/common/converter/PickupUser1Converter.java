/*
 * Spring component that turns a ZoomUser into a PickupUserDTO holding only the user id and a role
 * worked out from the user's type. The reverse direction is refused with a ZoomException, and so
 * is a user type that matches none of the known markers.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.consignment.PickupUserDTO;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;

import org.springframework.stereotype.Component;

@Component
public class PickupUser1Converter extends AbstractListConverter<PickupUserDTO, ZoomUser> {

  @Override
  public ZoomUser convertTo(PickupUserDTO source) {
    throw new ZoomException("changing pickupUserDTO to ZoomUser is not supported");
  }

  @Override
  public PickupUserDTO convertFrom(ZoomUser source) {
    PickupUserDTO pickupUserDTO = new PickupUserDTO();
    // Name and mobile number are left null; only the id and the role come from the user.
    pickupUserDTO.setName(null);
    pickupUserDTO.setUserId(source.getUserId());
    pickupUserDTO.setMobileNo(null);
    // The checks run in this order and the first hit sets the role, so the BF variants get the
    // same OA, CAPTAIN and BP_TERMINAL roles as the plain ones.
    if (source.getZoomUserType().contains("ZOOM_OA")) {
      pickupUserDTO.setRole("OA");
    } else if (source.getZoomUserType().contains("ZOOM_CAPTAIN")) {
      pickupUserDTO.setRole("CAPTAIN");
    } else if (source.getZoomUserType().contains("ZOOM_BP_TERMINAL")) {
      pickupUserDTO.setRole("BP_TERMINAL");
    } else if (source.getZoomUserType().contains("ZOOM_BF_TERMINAL")) {
      pickupUserDTO.setRole("BP_TERMINAL");
    } else if (source.getZoomUserType().contains("ZOOM_BF_OA")) {
      pickupUserDTO.setRole("OA");
    } else if (source.getZoomUserType().contains("ZOOM_BF_CAPTAIN")) {
      pickupUserDTO.setRole("CAPTAIN");
    } else {
      // A type matching none of the six markers gets no role and throws instead.
      throw new ZoomException("changing this ZoomUser to pickupUserDTO  is not supported");
    }
    return pickupUserDTO;
  }
}
