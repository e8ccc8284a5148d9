/*
 * Contract for a cache of Location objects keyed by id, filled by fillMaps and read by id, mapped
 * id or code.
 */
package com.dortavik.zoomsaas.common.config;

import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.Map;

public interface CacheFactory {

  void fillMaps();

  Map<Long, Location> getLocationMap();

  Location getLocationById(Long id);

  Location getLocationByMappedId(String id);

  Location getLocationByCode(String code);

  Location updateLocation(Location l);
}
