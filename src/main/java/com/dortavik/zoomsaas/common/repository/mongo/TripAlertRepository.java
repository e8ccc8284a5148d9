/*
 * Mongo repository for trip alerts, with the same query shapes as the pickup alerts: a location
 * and time window lookup, a scan by type and active flag, and newest-first lists filtered by sets
 * of types, locations and manuallyTouched values.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.enums.TripAlertType;
import com.dortavik.zoomsaas.common.model.mongo.TripAlert;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.repository.MongoRepository;

public interface TripAlertRepository extends MongoRepository<TripAlert, String> {
  /**
   * Matches createdAt at or after the given instant.
   */
  List<TripAlert> findByLocationIdAndIsActiveAndManuallyTouchedAndCreatedAtGreaterThanEqual(
      Long locationId, Boolean isActive, Boolean manuallyTouched, DateTime createdAt);

  List<TripAlert> findAllByAlertTypeAndIsActive(TripAlertType alertType, Boolean isActive);

  /**
   * Each list argument is matched with $in, and results are capped at ten, newest createdAt first.
   */
  List<TripAlert>
      findTop10ByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
          List<TripAlertType> alertTypes,
          List<Long> locationIds,
          Boolean isActive,
          List<Boolean> manuallyTouched);

  /**
   * Same filter as the capped query, but it returns every match.
   */
  List<TripAlert>
      findByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
          List<TripAlertType> alertTypes,
          List<Long> locationIds,
          Boolean isActive,
          List<Boolean> manuallyTouched);
}
