/*
 * Lists the active location mappings of a zoom user; the IsActiveTrue suffix supplies the active
 * filter, so no flag is passed.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ZoomUserLocationMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ZoomUserLocationMappingMysqlRepository extends CrudRepository<ZoomUserLocationMapping, Long> {

  List<ZoomUserLocationMapping> findByZoomUserIdAndIsActiveTrue(Long id);

}
