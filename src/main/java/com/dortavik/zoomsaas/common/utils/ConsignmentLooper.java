/*
 * Static helpers that turn consignment collections into lookups by id and into id lists; the
 * private constructor stops instantiation.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains the logic which is common acorss multifle loops
 *
 */
public class ConsignmentLooper {

  private ConsignmentLooper() {
  }

  public static Map<Long, Consignment> getConsignmentIdToConsignmentMap(
      Collection<Consignment> consignments) {
    Map<Long, Consignment> consignmentMap = new HashMap<>();
    for (Consignment c : consignments) {
      // If two consignments share an id, the one iterated last replaces the earlier one.
      consignmentMap.put(c.getId(), c);
    }
    return consignmentMap;
  }

  public static Map<Long, ConsignmentLite> getConsignmentIdToConsignmentLiteMap(
      Collection<ConsignmentLite> consignments) {
    Map<Long, ConsignmentLite> consignmentMap = new HashMap<>();
    for (ConsignmentLite c : consignments) {
      // longValue() converts the id to a Long key, so a null id throws NullPointerException here.
      consignmentMap.put(c.getId().longValue(), c);
    }
    return consignmentMap;
  }

  public static List<Long> getConsignmentIdList(List<Consignment> consignments) {
    // Null input gives null while empty input gives a new empty list, so callers can tell the two
    // apart; the ids keep input order and duplicates.
    if (consignments == null) {
      return null;
    }
    if (consignments.isEmpty()) {
      return new ArrayList<>();
    }
    List<Long> idList = new ArrayList<>();
    for (Consignment c : consignments) {
      idList.add(c.getId());
    }
    return idList;
  }
}
