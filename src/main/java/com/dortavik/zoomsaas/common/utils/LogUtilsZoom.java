/*
 * Builds short text summaries of consignments or Long values for log messages.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.common.model.tenant.Consignment;

import java.util.Collection;

public class LogUtilsZoom {

  private LogUtilsZoom() {}

  public static String getCnoteCsv(Collection<Consignment> cList) {
    // Null and empty input get marker strings instead of an empty result, so a log line shows
    // which case occurred.
    if (cList == null) return (" null list ");
    if (cList.isEmpty()) return (" empty list ");
    StringBuilder sb = new StringBuilder();
    for (Consignment c : cList) {
      if (c == null) {
        sb.append("NULL:NULL,");
        continue;
      }
      // Each entry is written as "id:cnote,", including after the last one. Example: ids 5 and 6
      // with cnotes X and Y give "5:X,6:Y,".
      sb.append(c.getId());
      sb.append(":");
      sb.append(c.getCnote());
      sb.append(",");
    }
    return (sb.toString());
  }

  public static String getCsvForLong(Collection<Long> longList) {
    if (longList == null) return ("NULL List");
    if (longList.isEmpty()) return ("Empty List");
    StringBuilder sb = new StringBuilder();
    for(Long l:longList){
      // Null elements print as NULL, and ", " follows every element. Example: [1, null] gives "1,
      // NULL, ".
      if (l == null) {
        sb.append("NULL, ");
        continue;
      }
      sb.append(l);
      sb.append(", ");
    }
    return(sb.toString());
  }
}
