/*
 * Queries for consignment alerts, mostly derived from method names over alert type, location,
 * consignment ids, the active flag, manuallyTouched and creation time. Three hand-written Mongo
 * queries select DISPATCH_DELAYED alerts whose actions include a trip id and an auto-planned mark.
 * The Top10 and uncapped list queries use the same filters and differ only in the cap on results.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.enums.ConsignmentAlertType;
import com.dortavik.zoomsaas.common.model.mongo.ConsignmentAlert;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentAlertRepository extends CrudRepository<ConsignmentAlert, String> {

  /**
   * Whatever alert type is passed is matched, whatever the parameter name says.
   */
  public List<ConsignmentAlert> findByAlertTypeAndIsActive(
      ConsignmentAlertType delayedArrival, Boolean isActive);

  public List<ConsignmentAlert> findByConsignmentIdIn(List<Long> consignmentIdList);

  /**
   * Returns alerts at one location with the given active and manuallyTouched values, created at or
   * after the given instant.
   */
  public List<ConsignmentAlert> findByLocationIdAndIsActiveAndManuallyTouchedAndCreatedAtGreaterThanEqual(
      Long locationId, Boolean isActive, Boolean manuallyTouched, DateTime createdAt);

  /**
   * Each list parameter is matched with $in, so passing both true and false for manuallyTouched
   * leaves that flag unconstrained. It returns at most ten alerts, newest first.
   */
  public List<ConsignmentAlert> findTop10ByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
      List<ConsignmentAlertType> alertTypes, List<Long> locationIds, Boolean isActive,
      List<Boolean> manuallyTouched);

  public List<ConsignmentAlert> findByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
      List<ConsignmentAlertType> alertTypes, List<Long> locationIds, Boolean isActive,
      List<Boolean> manuallyTouched);

  public List<ConsignmentAlert> findByConsignmentIdInAndAlertTypeAndIsActive(
      List<Long> consignmentIds, ConsignmentAlertType dispatchDelayed, boolean isActive);

  public ConsignmentAlert findById(String id);

  /**
   * ?0 and ?1 bind the first and second arguments. The conditions on actions.tripId and
   * actions.wasAutoPlanned are applied to the actions array separately, so different elements can
   * satisfy them.
   */
  @Query(
      "{'consignmentId':?0, 'locationId': ?1, 'alertType' : 'DISPATCH_DELAYED', 'actions.tripId':{'$exists':'true'},'actions.wasAutoPlanned':1}")
  public List<ConsignmentAlert> findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdAndFromLocationId(
      Long consignmentId, Long fromLocationId);

  /**
   * Same filter as above, but consignmentId is matched with $in against the whole list.
   */
  @Query(
      "{'consignmentId':{'$in': ?0}, 'locationId': ?1, 'alertType' : 'DISPATCH_DELAYED', 'actions.tripId':{'$exists':'true'},'actions.wasAutoPlanned':1}")
  public List<ConsignmentAlert> findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdInAndFromLocationId(
      List<Long> consignmentIds, Long fromLocationId);

  /**
   * Same filter again, with no condition on location.
   */
  @Query(
      "{'consignmentId':{'$in': ?0}, 'alertType' : 'DISPATCH_DELAYED', 'actions.tripId':{'$exists':'true'},'actions.wasAutoPlanned':1}")
  public List<ConsignmentAlert> findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdIn(
      List<Long> consignmentIds);

  public List<ConsignmentAlert> findByIsActive(Boolean isActive);
}
