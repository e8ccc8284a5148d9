/*
 * Static helpers that pull codes or ids out of a Location collection, in iteration order.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LocationLooper {

  public static List<String> getLocationCode(Collection<Location> locs) {
    List retList = new ArrayList<>();
    // Null and empty input both give a new empty list. ConsignmentLooper instead returns null for
    // null input.
    if ((locs == null) || locs.isEmpty()) {
      return (retList);
    }
    for (Location l : locs) {
      retList.add(l.getCode());
    }
    return (retList);
  }

  public static List<Long> getLocationIdList(Collection<Location> locs) {
    List retList = new ArrayList<>();
    if ((locs == null) || locs.isEmpty()) {
      return (retList);
    }
    for (Location l : locs) {
      retList.add(l.getId());
    }
    return (retList);
  }

}
