/*
 * Spring MVC interceptor that blocks requests while the system-under-maintenance property is true,
 * throwing SessionUserException with the configured maintenance message. OPTIONS requests and
 * callers holding the ROLE_ZOOM_MAINTENANCE authority always pass, and every other request passes
 * when the flag is false.
 */
package com.dortavik.zoomsaas.common.interceptor;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.service.ZoomPropertyService;

import java.util.Collection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Service
public class MaintenanceInterceptor extends HandlerInterceptorAdapter {

  @Autowired
  private ZoomPropertyService zoomPropertyService;

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws ZoomException {

    //allow all options request
    if (request.getMethod().equals(HttpMethod.OPTIONS.toString())) {
      return true;
    }

    // Reads the authorities of the authentication already held in the Spring Security context, so
    // an authentication is expected to be present when this runs.
    Collection<? extends GrantedAuthority> authorities = SecurityContextHolder
        .getContext().getAuthentication().getAuthorities();

    // SimpleGrantedAuthority instances compare equal by their role string, so a freshly built one
    // matches the one held in the collection.
    if (authorities.contains(new SimpleGrantedAuthority("ROLE_ZOOM_MAINTENANCE"))) {
      return true;
    }

    // false is passed as the fallback for the flag lookup; the message property is read only when
    // the flag is true.
    if (zoomPropertyService.getBoolean(ZoomPropertyName.SYSTEM_UNDER_MAINTENANCE, false)) {
      throw new SessionUserException(zoomPropertyService
          .getString(ZoomPropertyName.SYSTEM_UNDER_MAINTENANCE_MSG));
    }
    return true;
  }

}
