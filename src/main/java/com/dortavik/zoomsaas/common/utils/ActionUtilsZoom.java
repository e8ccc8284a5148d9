/*
 * Checks whether the current Spring Security authentication holds the role that a given ZoomAction
 * needs. If the role is missing, it writes a failure into the caller's Response and returns false.
 * Only the eight actions listed need a role; any other action passes.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.dto.consignment.Response;
import com.dortavik.zoomsaas.common.enums.ZoomAction;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;

public class ActionUtilsZoom {

  public boolean isAuthorized(SecurityContext ctx, Response<?> response, ZoomAction action) {
    try {
      Collection<? extends GrantedAuthority> authorities =
          ctx.getAuthentication().getAuthorities();
      // Each clause is true only when the action matches and the required authority is absent.
      // Four update actions share ROLE_ZOOM_TECH_SUPPORT. SimpleGrantedAuthority equality compares
      // the role string, so contains works with freshly built instances.
      if ((ZoomAction.DELETE_TRIP.equals(action) && !authorities
          .contains(new SimpleGrantedAuthority("ROLE_DELETE_TRIP"))) ||
          (ZoomAction.DELETE_CNOTE.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_DELETE_CNOTE")))||
          (ZoomAction.UPDATE_TRIPTRACKING_STATUS.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_ZOOM_TECH_SUPPORT")))||
          (ZoomAction.UPDATE_CONSIGNMENT_STATUS.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_ZOOM_TECH_SUPPORT")))||
          (ZoomAction.UPDATE_CONSIGNMENT_LOCATION.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_ZOOM_TECH_SUPPORT")))||
          (ZoomAction.UPDATE_CONSIGNMENT_PLAN.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_ZOOM_TECH_SUPPORT")))||
          (ZoomAction.UPDATE_CONSIGNMENT_EDD.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_EDIT_EDD"))) ||
          (ZoomAction.MARK_CONSIGNMENT_UNDELIVERED.equals(action) && !authorities
              .contains(new SimpleGrantedAuthority("ROLE_VIEW_CLM_PANEL")))
              ) {
        response.setErrorMessage("Bro! YOU ARE NOT AUTHORIZED FOR THIS ACTION.");
        response.setStatus(Response.RequestStatus.FAILURE);
        // The payload is cleared so a refused call carries only the error message and the failure
        // status.
        response.setResponse(null);
        return false;
      }
      return true;
    } catch (Exception e) {
      response.setStatus(Response.RequestStatus.FAILURE);
      return false;
    }
  }
}
