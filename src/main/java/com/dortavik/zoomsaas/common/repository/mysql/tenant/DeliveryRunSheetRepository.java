/*
 * Repository for DeliveryRunSheet entities, returning Iterables rather than Lists. Most finders
 * filter by location, status set, or creation or last-update time.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface DeliveryRunSheetRepository extends CrudRepository<DeliveryRunSheet, Long> {

  /**
   * Matches run sheets at one location whose status is any of the listed values.
   */
  Iterable<DeliveryRunSheet> findByStatusInAndLocationId(List<DeliveryRunSheetStatus> drsStatuses, Long locationId);

  Iterable<DeliveryRunSheet> findByStatusInAndLocationIdAndCreatedAtGreaterThan(
      List<DeliveryRunSheetStatus> statusList, Long locationId, DateTime lastTimeStamp);

  Iterable<DeliveryRunSheet> findByLocationId(Long locationId);
  /**
   * Filters on lastUpdatedAt, so edited run sheets are caught; the next finder uses createdAt and
   * sees only new ones.
   */
  Iterable<DeliveryRunSheet> findByLocationIdAndLastUpdatedAtGreaterThan(Long locationId, DateTime lastTimeStamp);
  Iterable<DeliveryRunSheet> findByLocationIdAndCreatedAtGreaterThan(Long locationId, DateTime lastTimeStamp);
  /**
   * Not limited to one location, unlike the other status-and-time finders.
   */
  Iterable<DeliveryRunSheet> findByStatusInAndCreatedAtGreaterThan(List<DeliveryRunSheetStatus> statuses, DateTime createdAt );

  Iterable<DeliveryRunSheet> findByIdIn(List<Long> ids);

  /**
   * Highest ids first, across all locations.
   */
  Iterable<DeliveryRunSheet> findByStatusInOrderByIdDesc(List<DeliveryRunSheetStatus> statuses);

  /**
   * Between includes both from and to, and results come back newest id first.
   */
  Iterable<DeliveryRunSheet> findByStatusInAndLocationIdAndCreatedAtBetweenOrderByIdDesc(List<DeliveryRunSheetStatus> status, Long locationId, DateTime from, DateTime to);

}
