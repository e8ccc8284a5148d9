/*
 * Static helpers that index a collection of Box by consignment id: a set of the ids, and maps from
 * each id to its barcodes or to its boxes. A null collection throws NullPointerException. Boxes
 * with a null consignment id group under the null key, which HashMap allows.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.tenant.Box;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* collection of logic common across BoxLooper */
public class BoxLooper {

  private BoxLooper() {}

  public static Set<Long> getConsignmentIdSet(Collection<Box> boxes) {
    Set<Long> cidSet = new HashSet<>();
    for (Box b : boxes) {
      cidSet.add(b.getConsignmentId());
    }
    return (cidSet);
  }

  public static Map<Long, List<String>> getConsignmentIdToBarCodeMapping(Collection<Box> boxes) {
    Map<Long, List<String>> mapping = new HashMap<>();
    for (Box box : boxes) {
      // Each list keeps the boxes in iteration order, and duplicate barcodes are kept. Example:
      // boxes (7, "A"), (7, "B"), (9, "C") give {7: [A, B], 9: [C]}.
      List<String> bcs = mapping.get(box.getConsignmentId());
      if (bcs == null) {
        bcs = new ArrayList<>();
        mapping.put(box.getConsignmentId(), bcs);
      }
      bcs.add(box.getBarCode());
    }
    return (mapping);
  }

  public static Map<Long, List<Box>> getConsignmentIdToBoxMapping(Collection<Box> boxes) {
    Map<Long, List<Box>> mapping = new HashMap<>();
    for (Box box : boxes) {
      List<Box> bcs = mapping.get(box.getConsignmentId());
      if (bcs == null) {
        bcs = new ArrayList<>();
        mapping.put(box.getConsignmentId(), bcs);
      }
      bcs.add(box);
    }
    return (mapping);
  }

}
