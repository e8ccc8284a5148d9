package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

public interface LocationContextService {

  /**
   * The location of the zoom user behind the session user.
   */
  Location getSessionZoomUserLocation() throws SessionUserException;
}
