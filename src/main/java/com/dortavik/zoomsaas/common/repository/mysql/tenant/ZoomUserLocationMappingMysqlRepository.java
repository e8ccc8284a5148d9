/*
 * Fetches the location mappings of one user.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ZoomUserLocationMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ZoomUserLocationMappingMysqlRepository extends CrudRepository<ZoomUserLocationMapping, Long> {
  /**
   * IsActiveTrue fixes the active condition inside the query, so no flag is passed and inactive
   * mappings are never returned.
   */
  List<ZoomUserLocationMapping> findByZoomUserIdAndIsActiveTrue(Long zoomUserId);
}
