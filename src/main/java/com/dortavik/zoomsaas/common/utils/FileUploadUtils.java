package com.dortavik.zoomsaas.common.utils;

import java.util.ArrayList;
import java.util.List;

public class FileUploadUtils {

  private FileUploadUtils() {
  }

  /**
   * Splits one comma-separated row into its values. A value in double quotes may hold commas, and
   * a doubled quote inside it stands for one quote. Empty values are kept, trailing ones included,
   * so "a,,b," gives ["a", "", "b", ""]. Values are not trimmed.
   */
  public static List<String> parseLine(String row) {
    List<String> values = new ArrayList<>();
    StringBuilder value = new StringBuilder();
    boolean inQuotes = false;
    for (int i = 0; i < row.length(); i++) {
      char c = row.charAt(i);
      if (inQuotes) {
        if (c == '"') {
          if (i + 1 < row.length() && row.charAt(i + 1) == '"') {
            value.append('"');
            i++;
          } else {
            inQuotes = false;
          }
        } else {
          value.append(c);
        }
      } else if (c == '"') {
        inQuotes = true;
      } else if (c == ',') {
        values.add(value.toString());
        value.setLength(0);
      } else {
        value.append(c);
      }
    }
    values.add(value.toString());
    return values;
  }
}
