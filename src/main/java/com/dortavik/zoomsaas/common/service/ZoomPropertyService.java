package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;

import java.util.Map;

/**
 * Zoom properties (table zoom_properties) as they apply under the active Spring profile: a row for
 * the active profile wins over a row with no profile, the default.
 */
public interface ZoomPropertyService {

  /**
   * The property read as a boolean, or defaultValue when it is not set.
   */
  boolean getBoolean(ZoomPropertyName name, boolean defaultValue);

  /**
   * The property's value, or null when it is not set.
   */
  String getString(ZoomPropertyName name);

  /**
   * The properties of one app: those named "&lt;appId&gt;.&lt;name&gt;", by &lt;name&gt;.
   */
  Map<String, String> getAppProperties(String appId);
}
