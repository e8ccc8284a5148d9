/*
 * Repository for TrackedNode rows, read by active flag, location or a batch of node names.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.TrackedNode;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TrackedNodeRepository extends CrudRepository<TrackedNode, Long> {

  /**
   * The active flag is an int, so callers pass the stored integer value rather than a boolean.
   */
  List<TrackedNode> findAllByIsActive(int is_Active);

  List<TrackedNode> findByLocationId(Long locationId);

  List<TrackedNode> findByNodeNameIn(List<String> nodeName);
}
