/*
 * Gives the same id lookups as ConsignmentLooper, plus a client-id list, for any type implementing
 * IConsignmentReadOnly. The bounded wildcards let lists of any such subtype share these helpers.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsignmentReadOnlyLooper {

  private ConsignmentReadOnlyLooper() {
  }

  public static Map<Long, IConsignmentReadOnly> getConsignmentIdToConsignmentMap(
      Collection<? extends IConsignmentReadOnly> consignments) {
    Map<Long, IConsignmentReadOnly> consignmentMap = new HashMap<>();
    for (IConsignmentReadOnly c : consignments) {
      // Later entries with the same id replace earlier ones.
      consignmentMap.put(c.getId(), c);
    }
    return consignmentMap;
  }

  public static List<Long> getConsignmentIdList(List<? extends IConsignmentReadOnly> consignments) {
    // Null input gives null and empty input gives a new empty list; the ids follow list order.
    if (consignments == null) {
      return null;
    }
    if (consignments.isEmpty()) {
      return new ArrayList<>();
    }
    List<Long> idList = new ArrayList<>();
    for (IConsignmentReadOnly c : consignments) {
      idList.add(c.getId());
    }
    return idList;
  }

  public static List<Long> getClientId(Collection<? extends IConsignmentReadOnly> consignments) {
    if (consignments == null) {
      return null;
    }
    if (consignments.isEmpty()) {
      return new ArrayList<>();
    }
    // Adds one entry per consignment, so a client id repeats when several consignments share a
    // client; order follows iteration.
    List<Long> clientIdList = new ArrayList<>();
    for (IConsignmentReadOnly c : consignments) {
      clientIdList.add(c.getClientId());
    }
    return clientIdList;
  }
}
