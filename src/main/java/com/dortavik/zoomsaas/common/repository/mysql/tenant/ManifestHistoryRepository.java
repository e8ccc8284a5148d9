/*
 * Repository for ManifestHistory rows; its finder returns one manifest's history sorted by
 * createdAt, oldest first.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ManifestHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ManifestHistoryRepository extends CrudRepository<ManifestHistory, Long> {

  List<ManifestHistory> findByManifestIdOrderByCreatedAt(Long manifestId);

}
