/*
 * Finds delivery run sheets by location, status set, id list, and creation or last-update time,
 * each through a Spring Data derived query. Results come back as Iterable, so callers must copy
 * them to get a list or a size.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.model.DeliveryRunSheet;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface DeliveryRunSheetRepository extends CrudRepository<DeliveryRunSheet, Long> {

  Iterable<DeliveryRunSheet> findByStatusInAndLocationId(List<DeliveryRunSheetStatus> statuses, Long locationId);

  Iterable<DeliveryRunSheet> findByStatusInAndLocationIdAndCreatedAtGreaterThan(
      List<DeliveryRunSheetStatus> statuses, Long locationId, DateTime timeRange
  );

  Iterable<DeliveryRunSheet> findByLocationId(Long locationId);

  /**
   * Filters on lastUpdatedAt rather than createdAt and keeps only sheets changed strictly after
   * the given instant.
   */
  Iterable<DeliveryRunSheet> findByLocationIdAndLastUpdatedAtGreaterThan(Long locationId, DateTime updatedAt);

  Iterable<DeliveryRunSheet> findByLocationIdAndCreatedAtGreaterThan(Long locationId, DateTime createdAt);

  Iterable<DeliveryRunSheet> findByStatusInAndCreatedAtGreaterThan(List<DeliveryRunSheetStatus> statuses, DateTime createdAt);

  Iterable<DeliveryRunSheet> findByIdIn(List<Long> ids);
}
