/*
 * Declares a partner lookup for a Location, returning partners grouped under string keys; it may
 * throw SessionUserException.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.Map;

public interface PartnerCommonService {

  Map<String, Iterable> getPartners(Location location) throws SessionUserException;

}
