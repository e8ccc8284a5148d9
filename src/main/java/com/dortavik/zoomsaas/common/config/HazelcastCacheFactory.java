/*
 * Serves Location lookups from the cluster-wide Hazelcast map idToLocationMap, limited to the
 * tenant in TenantContext. fillMaps loads every location from the repository once the bean is
 * built, and updateLocation writes single entries. The lookups read the shared map directly, so
 * every member sees one set of entries. Lookup failures are logged and turned into null, while
 * getLocationMap falls back to reading the repository.
 */
package com.dortavik.zoomsaas.common.config;

import com.google.common.collect.Lists;
import com.hazelcast.core.HazelcastInstance;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HazelcastCacheFactory implements CacheFactory {
  private static final Logger log = LoggerFactory.getLogger(HazelcastCacheFactory.class);

  @Autowired
  HazelcastInstance hazelcastInstance;

  @Autowired
  LocationRepositoryV2 locationRepositoryV2;

  @PostConstruct
  public void fillMaps() {
    Map<Long, Location> idToLocation = hazelcastInstance.getMap("idToLocationMap");
    Iterable<Location> locations = locationRepositoryV2.findAll();

    // The map is shared by every cluster member, so it is refilled in place rather than emptied
    // first: current locations are written, then entries no longer in the repository are removed.
    Map<Long, Location> fresh = new HashMap<>();

    for (Location location : locations) {
      fresh.put(location.getId(), location);
    }
    idToLocation.putAll(fresh);
    for (Long id : Lists.newArrayList(idToLocation.keySet())) {
      if (!fresh.containsKey(id)) {
        idToLocation.remove(id);
      }
    }
  }

  /**
   * Returns a fresh HashMap holding only the current tenant's locations that have a code, so
   * callers may change it without touching the cache. If the Hazelcast call throws, all locations
   * are read from the repository instead.
   */
  public Map<Long, Location> getLocationMap() {
    Map<Long, Location> idToLocation = new HashMap<>();

    try {
      idToLocation = hazelcastInstance.getMap("idToLocationMap");
    } catch (Exception e) {
      log.error("[FATAL] Error fetching locations map from hazelcast. Error - {}", e);
      List<Location> locationList = Lists.newArrayList(locationRepositoryV2.findAll());
      idToLocation = locationList.stream()
          .collect(Collectors.toMap(Location::getId, Function.identity()));
    }

    // This line is outside the try block, so with no current tenant it throws instead of returning
    // an empty map.
    Long tenantId = TenantContext.getCurrentTenant().getId();
    return idToLocation.entrySet().stream()
        .filter(l -> l.getValue().getCode() != null && tenantId.equals(l.getValue().getTenantId()))
        .collect(Collectors.toMap(l -> l.getKey(), l -> l.getValue()));
  }

  public Location getLocationById(Long id) {
    try {
      Map<Long, Location> idToLocation = hazelcastInstance.getMap("idToLocationMap");

      Location location = idToLocation.get(id);

      // A missing id and a location owned by another tenant both give null, so callers cannot tell
      // the two apart.
      if (location == null || !location.getTenantId()
          .equals(TenantContext.getCurrentTenant().getId())) {
        return null;
      }

      return location;
    } catch (Exception e) {
      log.error("[FATAL] Error fetching location by id from hazelcast. Error - {}", e);
    }
    return null;
  }

  public Location getLocationByMappedId(String id) {
    try {
      Map<Long, Location> idToLocation = hazelcastInstance.getMap("idToLocationMap");
      // Scans every cached value and returns the first match. A null id throws inside the try, so
      // the call ends as a logged null.
      for (Location location : idToLocation.values()) {
        if (id.equals(location.getMappedId()) && location.getTenantId()
            .equals(TenantContext.getCurrentTenant().getId())) {
          return location;
        }
      }
    } catch (Exception e) {
      log.error("[FATAL] Error fetching location by mapped id from hazelcast. Error - {}", e);
    }
    return null;
  }

  public Location getLocationByCode(String code) {
    try {
      Map<Long, Location> idToLocation = hazelcastInstance.getMap("idToLocationMap");
      for (Location loc : idToLocation.values()) {
        if (code.equals(loc.getCode()) && loc.getTenantId()
            .equals(TenantContext.getCurrentTenant().getId())) {
          return loc;
        }
      }
    } catch (Exception e) {
      log.error("[FATAL] Error fetching location by code from hazelcast. Error - {}", e);
    }
    return null;
  }

  /**
   * Writes without a tenant check, then reads the entry back, so the result is the entry the map
   * holds after the write.
   */
  public Location updateLocation(Location loc) {
    Map<Long, Location> idToLocation = hazelcastInstance.getMap("idToLocationMap");
    idToLocation.put(loc.getId(), loc);
    return idToLocation.get(loc.getId());
  }
}
