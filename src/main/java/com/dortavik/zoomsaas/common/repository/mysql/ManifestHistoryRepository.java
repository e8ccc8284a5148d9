/*
 * Returns one manifest's history entries oldest first, sorted in ascending createdAt order.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ManifestHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ManifestHistoryRepository extends CrudRepository<ManifestHistory, Long> {
  public List<ManifestHistory> findByManifestIdOrderByCreatedAt(Long manifestId);
}
