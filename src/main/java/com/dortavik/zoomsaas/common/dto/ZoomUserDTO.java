/*
 * Carries a user's identity, contact, status, location mappings, pickup and drop support, and
 * organization. It has five separate string user-type fields, each settable on its own, plus an
 * optional nested user.
 */
package com.dortavik.zoomsaas.common.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ZoomUserDTO {

    private Long id;

    private String email;

    private UserDTO userDTO;

    private Long locationId;

    private String status;

    private String zoomUserTypeOPS;

    private String zoomUserTypeDP;

    private String zoomUserTypeRD;

    private String zoomUserTypeOPC;

    private String zoomUserTypeFP;

    private Long bpId;

    private List<ZoomUserLocationMappingDTO> zoomUserLocationMappingDTO;

    private Boolean pickupSupport;

    private Boolean dropSupport;

    private Long organizationId;
}
