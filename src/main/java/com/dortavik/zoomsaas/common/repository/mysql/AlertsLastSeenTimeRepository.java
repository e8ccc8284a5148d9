/*
 * Spring Data repository for AlertsLastSeenTime; its one query returns a user's newest record by
 * createdAt, or null if the user has none.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.AlertsLastSeenTime;

import org.springframework.data.repository.CrudRepository;

public interface AlertsLastSeenTimeRepository extends CrudRepository<AlertsLastSeenTime, Long> {

  AlertsLastSeenTime findTop1ByUserIdOrderByCreatedAtDesc(Long userId);

}
