/*
 * Keeps Location objects in a local map and reloads it from the repository whenever a read finds
 * it older than two minutes. Each read method checks lastUpdated first, then filters by the tenant
 * in TenantContext. fillMaps builds a whole new map and swaps it in, so a reader sees either the
 * old or the new contents and never a half-filled map.
 */
package com.dortavik.zoomsaas.common.config;

import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

/**
 * Same interface as the Hazelcast cache, but each instance keeps its own map. It is the
 * CacheFactory injected wherever no bean name is given; HazelController names the Hazelcast one.
 */
@Primary
@Configuration
@EnableCaching
@Component
public class InMemoryCacheFactory implements CacheFactory {
  /**
   * Volatile, so a map swapped in by fillMaps is seen by other threads at once.
   */
  private volatile Map<Long, Location> locationMap;
  private DateTime lastUpdated;
  /**
   * Minutes before the next read reloads: a read 2 min 1 s after a fill reloads, while one at 1
   * min 59 s does not.
   */
  private static final int CACHE_EVICT_MIN = 2;
  @Autowired
  private LocationRepositoryV2 locationRepo;

  @PostConstruct
  public void fillMaps() {
    Iterable<Location> locations = locationRepo.findAll();

    Map<Long, Location> newMap = new ConcurrentHashMap<>();
    for (Location l : locations) {
      newMap.put(l.getId(), l);
    }
    this.locationMap = newMap;

    this.lastUpdated = DateTime.now();
  }

  /**
   * Returns a new map holding only the current tenant's locations that have a code.
   */
  public Map<Long, Location> getLocationMap() {
    if (lastUpdated.isBefore(DateTime.now().minusMinutes(CACHE_EVICT_MIN))) {
      fillMaps();
    }

    Long tenantId = TenantContext.getCurrentTenant().getId();
    return locationMap.entrySet().stream()
        .filter(l -> l.getValue().getCode() != null && tenantId.equals(l.getValue().getTenantId()))
        .collect(Collectors.toMap(l -> l.getKey(), l -> l.getValue()));
  }

  public Location getLocationById(Long id) {
    if (lastUpdated.isBefore(DateTime.now().minusMinutes(CACHE_EVICT_MIN))) {
      fillMaps();
    }

    Location location = locationMap.get(id);

    if (location == null || !location.getTenantId()
        .equals(TenantContext.getCurrentTenant().getId())) {
      return null;
    }

    return location;
  }

  public Location getLocationByMappedId(String id) {
    if (lastUpdated.isBefore(DateTime.now().minusMinutes(CACHE_EVICT_MIN))) {
      fillMaps();
    }

    // Scans all locations and returns the first match; a null id throws NullPointerException.
    for (Location loc : locationMap.values()) {
      if (id.equals(loc.getMappedId()) && loc.getTenantId()
          .equals(TenantContext.getCurrentTenant().getId())) {
        return loc;
      }
    }
    return null;
  }

  public Location getLocationByCode(String code) {
    if (lastUpdated.isBefore(DateTime.now().minusMinutes(CACHE_EVICT_MIN))) {
      fillMaps();
    }

    for (Location loc : locationMap.values()) {
      if (code.equals(loc.getCode()) && loc.getTenantId()
          .equals(TenantContext.getCurrentTenant().getId())) {
        return loc;
      }
    }
    return null;
  }

  /**
   * The entry lives only until the next reload replaces the whole map with the repository
   * contents.
   */
  public Location updateLocation(Location loc) {
    return this.locationMap.put(loc.getId(), loc);
  }

}
