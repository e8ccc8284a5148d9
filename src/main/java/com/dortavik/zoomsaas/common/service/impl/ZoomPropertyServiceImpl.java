/*
 * Reads zoom properties from the global table and picks the row that applies. It compares each
 * row's Spring profile with the spring.profiles.active system property, and a row for that profile
 * beats a row with no profile. getBoolean builds on this through getString, while getAppProperties
 * applies the same rule by layering two queries.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;
import com.dortavik.zoomsaas.common.service.ZoomPropertyService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ZoomPropertyServiceImpl implements ZoomPropertyService {

  @Autowired
  private ZoomPropertiesRepository zoomPropertiesRepository;

  @Override
  public boolean getBoolean(ZoomPropertyName name, boolean defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    // parseBoolean is true only for "true", in any letter case, after trimming. Any other set
    // value, for example "yes" or "1", gives false, not defaultValue.
    return Boolean.parseBoolean(value.trim());
  }

  @Override
  public String getString(ZoomPropertyName name) {
    // The profile is null when the property is unset; then only rows with no profile apply.
    String profile = System.getProperty("spring.profiles.active");
    ZoomProperty defaultProperty = null;
    // The loop returns on the first profile match, so a default row seen later cannot override it.
    // Among several rows with no profile, the last one wins. For example, rows (none, "5") and
    // ("prod", "9") under profile prod give "9".
    for (ZoomProperty property : zoomPropertiesRepository.findByVariableNameAndIsActive(name.name(), 1)) {
      if (property.getSpringProfile() == null) {
        defaultProperty = property;
      } else if (property.getSpringProfile().equals(profile)) {
        return property.getVariableValue();
      }
    }
    return defaultProperty == null ? null : defaultProperty.getVariableValue();
  }

  @Override
  public Map<String, String> getAppProperties(String appId) {
    String profile = System.getProperty("spring.profiles.active");
    String prefix = appId + ".";
    Map<String, String> appProperties = new HashMap<>();
    // Defaults first, so the active profile's rows replace them.
    putAppProperties(appProperties, prefix, zoomPropertiesRepository.findAllActivePropertiesForDefaultProfile());
    if (profile != null) {
      putAppProperties(appProperties, prefix, zoomPropertiesRepository.findAllActivePropertiesForProfile(profile));
    }
    return appProperties;
  }

  private void putAppProperties(Map<String, String> appProperties, String prefix, List<ZoomProperty> properties) {
    for (ZoomProperty property : properties) {
      if (property.getVariableName() != null && property.getVariableName().startsWith(prefix)) {
        // Strips the prefix, so with appId "pod" the row "pod.timeout" is stored under "timeout".
        // A row named "podx.a" does not match, because the prefix includes the dot.
        appProperties.put(property.getVariableName().substring(prefix.length()), property.getVariableValue());
      }
    }
  }
}
