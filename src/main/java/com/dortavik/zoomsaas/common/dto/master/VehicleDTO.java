/*
 * Holds a vehicle type and a map of detail values that addToMap grows one key-value pair at a
 * time.
 */
package com.dortavik.zoomsaas.common.dto.master;

import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ToString
public class VehicleDTO {

  private String              type;
  private Map<String, Object> details;

  /**
   * Creates the map on first use. A key's first value is stored as a String; a second value for
   * that key replaces it with a List of both values, and later values are appended.
   */
  public void addToMap(String key, String value) {
    if (null == details) {
      details = new HashMap<>();
    }
    if (details.containsKey(key)) {
      Object val = details.get(key);
      if (val instanceof String) {
        List<String> vals = new ArrayList<>();
        vals.add((String) val);
        vals.add(value);
        details.put(key, vals);
      } else if (val instanceof List) {
        ((List<String>) val).add(value);
      }
    } else {
      details.put(key, value);
    }
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setDetails(Map<String, Object> details) {
    this.details = details;
  }

  public String getType() {
    return type;
  }

  public Map<String, Object> getDetails() {
    return details;
  }

}
