/*
 * Reads and clears cached consignment schedule rows, each linking a consignment to a location,
 * manifest and trip. Finders look rows up by consignment, manifest or trip, optionally narrowed by
 * location. Native queries either return consignment ids filtered by the consignment's own status
 * and location, or delete every cache row of the given consignments.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.ConsignmentScheduleCache;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ConsignmentScheduleCacheRepository
    extends CrudRepository<ConsignmentScheduleCache, Long> {

  public List<ConsignmentScheduleCache> findByConsignmentId(Long consignmentId);

  /**
   * Returns a single row, so several matches for one consignment and location make Spring Data
   * throw instead of choosing one.
   */
  public ConsignmentScheduleCache findByConsignmentIdAndLocationId(Long consignmentId,
      Long locationId);

  public List<ConsignmentScheduleCache> findByConsignmentIdIn(List<Long> consignmentIds);

  public List<ConsignmentScheduleCache> findByConsignmentIdInAndLocationId(
      List<Long> consignmentIds, Long locationId);

  public List<ConsignmentScheduleCache> findByManifestId(Long manifestId);

  public List<ConsignmentScheduleCache> findByManifestIdIn(List<Long> manifestIds);

  public List<ConsignmentScheduleCache> findByTripTypeAndTripId(ZoomTripType tripType, Long tripId);

  public List<ConsignmentScheduleCache> findByTripTypeAndTripIdAndLocationTypeAndLocationId(
      ZoomTripType tripType, Long tripId, LocationTypeV2 locationType, Long locationId);

  /**
   * The status test reads the joined consignment row, so cache rows with no matching consignment
   * are dropped despite the outer join. Ids come back as raw BigInteger values from the native
   * result.
   */
  @Query(
      nativeQuery = true,
      value = "SELECT CS.consignment_id AS cid FROM consignment_schedule_cache CS "
          + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
          + "WHERE CS.manifest_id in (:manifestIds) AND C.status in (:statuses)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusIn(
      @Param("manifestIds") List<Long> manifestIds, @Param("statuses") List<String> statuses);

  /**
   * Same as the previous query, but the consignment's location_id must also be in locationIds.
   */
  @Query(
      nativeQuery = true,
      value = "SELECT CS.consignment_id AS cid FROM consignment_schedule_cache CS "
          + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
          + "WHERE CS.manifest_id in (:manifestIds) AND C.status in (:statuses) and C.location_id in (:locationIds)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusInAndCnLocationIn(
      @Param("manifestIds") List<Long> manifestIds,
      @Param("statuses") List<String> statuses, @Param("locationIds") List<Long> locationIds);

  /**
   * A bulk native delete that bypasses the persistence context, so already loaded cache entities
   * are not updated. As a modifying query it has to run inside a transaction.
   */
  @Modifying
  @Query(nativeQuery = true, value = "DELETE from consignment_schedule_cache "
      + "where consignment_id in (:consignmentIds)")
  public void deleteByConsignmentId(@Param("consignmentIds") List<Long> consignmentIds);
}
