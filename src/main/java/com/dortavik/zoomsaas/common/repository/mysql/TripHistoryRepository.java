/*
 * Reads a trip's history rows in ascending creation order, the default direction of OrderBy, so
 * the oldest entry comes first.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.TripHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TripHistoryRepository extends CrudRepository<TripHistory, Long> {

	List<TripHistory> findByTripIdOrderByCreatedAt(Long tripId);

}
