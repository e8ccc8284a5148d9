/*
 * Resolves the signed-in user's location in three steps. First it gets the session user from the
 * security context, then that user's ZoomUser matched by email, then the graph location of the
 * ZoomUser's locationId, read under the current tenant.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.service.LocationContextService;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LocationContextServiceImpl implements LocationContextService {

  @Autowired private UserSessionContextService userSessionContextService;

  @Autowired private LocationServiceV2 locationServiceV2;

  @Override
  public Location getSessionZoomUserLocation() throws SessionUserException {
    ZoomUser zoomUser = userSessionContextService
        .adaptUserTo(userSessionContextService.getSessionUser(), ZoomUser.class);
    // Reached when no ZoomUser shares the session user's email, so the failure surfaces as the
    // declared SessionUserException instead of a null dereference on the next line.
    if (zoomUser == null) {
      throw new SessionUserException("Session user is not a zoom user");
    }
    return locationServiceV2.getLocationById(zoomUser.getLocationId());
  }
}
