/*
 * Lists a trip's history entries oldest first, since the derived OrderBy sorts createdAt
 * ascending.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.TripHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TripHistoryRepository extends CrudRepository<TripHistory, Long> {

  List<TripHistory> findByTripIdOrderByCreatedAt(Long tripId);

}
