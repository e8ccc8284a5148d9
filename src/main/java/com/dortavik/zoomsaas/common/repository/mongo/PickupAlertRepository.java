/*
 * Mongo repository for pickup alerts, with the same query shapes as the consignment alerts. It
 * offers a lookup by location and time window, a scan by type and active flag, and newest-first
 * lists filtered by sets of types, locations and manuallyTouched values.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.enums.PickupAlertType;
import com.dortavik.zoomsaas.common.model.mongo.PickupAlert;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.repository.MongoRepository;

public interface PickupAlertRepository extends MongoRepository<PickupAlert, String> {
  /**
   * Matches createdAt at or after the given instant.
   */
  List<PickupAlert> findByLocationIdAndIsActiveAndManuallyTouchedAndCreatedAtGreaterThanEqual(
      Long locationId, Boolean isActive, Boolean manuallyTouched, DateTime createdAt);

  List<PickupAlert> findAllByAlertTypeAndIsActive(PickupAlertType alertType, Boolean isActive);

  /**
   * Each list argument is matched with $in, and results are capped at ten, newest createdAt first.
   */
  List<PickupAlert>
      findTop10ByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
          List<PickupAlertType> alertTypes,
          List<Long> locationIds,
          Boolean isActive,
          List<Boolean> manuallyTouched);

  /**
   * Same filter as the capped query, but it returns every match.
   */
  List<PickupAlert>
      findByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
          List<PickupAlertType> alertTypes,
          List<Long> locationIds,
          Boolean isActive,
          List<Boolean> manuallyTouched);
}
