/*
 * Tests whether a value equals any given candidate, stopping at the first match.
 */
package com.dortavik.zoomsaas.common.utils;

public final class ZoomStringUtils {

  public static boolean equalsAny(Object value, Object... objects) {
    for (Object object : objects) {
      if (object.equals(value)) {
        return true;
      }
    }
    return false;
  }
}
