/*
 * Converts tenant users between the ZoomUser entity and ZoomUserDTO. convertTo reuses a stored
 * user found by id, or by email when there is no id, and otherwise creates one. It then writes the
 * DTO's fields onto it and packs five separate user-type fields into one comma-joined string.
 * convertFrom splits that string back into the five fields. When a user id is set, it also loads
 * the linked global User through UserCommonService and converts it with UserConverter.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ZoomUserDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.service.UserCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ZoomUserConverter extends AbstractListConverter<ZoomUserDTO, ZoomUser> {

  @Autowired
  UserConverter userConverter;

  @Autowired
  UserCommonService userMasterService;

  @Autowired
  ZoomUserRepository zoomUserRepository;

  @Override
  public ZoomUser convertTo(ZoomUserDTO zoomUserDTO) {
    ZoomUser zoomUser = null;

	  // Email is used only when the id is null. If an id is given but finds nothing, there is no
	  // email fallback and a new ZoomUser is made.
	  if(zoomUserDTO.getId() !=null) {
		  zoomUser = zoomUserRepository.findById(zoomUserDTO.getId());
	  } else if (zoomUserDTO.getEmail()!=null) {
		  zoomUser = zoomUserRepository.findByEmail(zoomUserDTO.getEmail());
	  }
	  
    if (zoomUser == null) {
      zoomUser = new ZoomUser();
    }

    zoomUser.setEmail(zoomUserDTO.getEmail());
    if(zoomUserDTO.getId()!=null) {
      zoomUser.setId(zoomUserDTO.getId());
    }
    zoomUser.setDropSupport(zoomUserDTO.getDropSupport());
    zoomUser.setPickupSupport(zoomUserDTO.getPickupSupport());
    // Enum.valueOf needs the exact constant name. An unknown name throws IllegalArgumentException
    // and a null status throws NullPointerException.
    zoomUser.setStatus(OperationalStatus.valueOf(zoomUserDTO.getStatus()));

    if (zoomUserDTO.getLocationId() != null) {
      zoomUser.setLocationId(zoomUserDTO.getLocationId());
    }

    // Each of the five slots gets either its value or "" when the value is null or "NONE", so the
    // joined string always has exactly four commas. Example: OPS "A", DP null, RD "NONE", OPC "B",
    // FP null gives "A,,,B,".
    String[] s = new String[5];
    if(zoomUserDTO.getZoomUserTypeOPS() != null && !zoomUserDTO.getZoomUserTypeOPS().equals("NONE")) {
    	s[0] = zoomUserDTO.getZoomUserTypeOPS();
    }
    else
    	s[0] = "";
    if(zoomUserDTO.getZoomUserTypeDP() != null && !zoomUserDTO.getZoomUserTypeDP().equals("NONE")) {
    	s[1] = zoomUserDTO.getZoomUserTypeDP();
    }
    else
    	s[1] = "";
    if(zoomUserDTO.getZoomUserTypeRD() != null && !zoomUserDTO.getZoomUserTypeRD().equals("NONE")) {
    	s[2] = zoomUserDTO.getZoomUserTypeRD();
    }
    else
    	s[2] = "";
    if(zoomUserDTO.getZoomUserTypeOPC() != null && !zoomUserDTO.getZoomUserTypeOPC().equals("NONE")) {
    	s[3] = zoomUserDTO.getZoomUserTypeOPC();
    }
    else
    	s[3] = "";
    if(zoomUserDTO.getZoomUserTypeFP() != null && !zoomUserDTO.getZoomUserTypeFP().equals("NONE")) {
    	s[4] = zoomUserDTO.getZoomUserTypeFP();
    }
    else
    	s[4] = "";
    zoomUser.setZoomUserType(s[0] + "," + s[1]+ "," + s[2]+ "," + s[3]+ "," + s[4]);
    zoomUser.setBpId(zoomUserDTO.getBpId());
    return zoomUser;
  }

  @Override
  public ZoomUserDTO convertFrom(ZoomUser zoomUser) {

    ZoomUserDTO zoomUserDTO = new ZoomUserDTO();
    zoomUserDTO.setEmail(zoomUser.getEmail());
    zoomUserDTO.setId(zoomUser.getId());
    zoomUserDTO.setDropSupport(zoomUser.getDropSupport());
    zoomUserDTO.setPickupSupport(zoomUser.getPickupSupport());
    // The stored status must be non-null here, since toString is called on it directly.
    zoomUserDTO.setStatus(zoomUser.getStatus().toString());
    // convertTo never sets userId, so the nested user only appears for entities whose userId was
    // set elsewhere.
    if (zoomUser.getUserId() != null) {
      User user = userMasterService.getById(zoomUser.getUserId());
      zoomUserDTO.setUserDTO(userConverter.convertFrom(user));
    }
    if (zoomUser.getLocationId() != null) {
      zoomUserDTO.setLocationId(zoomUser.getLocationId());
    }
    if(zoomUser.getZoomUserType() != null) {
      // String.split drops trailing empty strings. "A,,,B," gives four parts, so FP stays unset
      // while DP and RD become "". ",,,," gives zero parts, so no type field is set. A slot saved
      // from "NONE" comes back as "" or unset, not as "NONE".
      String[] sarr = zoomUser.getZoomUserType().split(",");
      if(sarr.length >= 1) {
        zoomUserDTO.setZoomUserTypeOPS(sarr[0]);
      }
      if(sarr.length >= 2) {
        zoomUserDTO.setZoomUserTypeDP(sarr[1]);
      }
      if(sarr.length >= 3) {
        zoomUserDTO.setZoomUserTypeRD(sarr[2]);
      }
      if(sarr.length >= 4) {
        zoomUserDTO.setZoomUserTypeOPC(sarr[3]);
      }
      if(sarr.length >= 5) {
        zoomUserDTO.setZoomUserTypeFP(sarr[4]);
      }
    }

    zoomUserDTO.setBpId(zoomUser.getBpId());

    return zoomUserDTO;
  }
}
