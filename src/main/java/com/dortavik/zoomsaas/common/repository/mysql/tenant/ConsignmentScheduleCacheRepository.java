/*
 * Looks up and clears cached schedule rows for consignments, indexed by consignment, location and
 * location type, manifest, and trip. Most methods are derived from their names. Two native queries
 * join back to the consignment table to filter cache rows by the live consignment status and
 * location, and a bulk delete removes cached rows per consignment.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.LocationTypeV2;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentScheduleCache;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ConsignmentScheduleCacheRepository extends CrudRepository<ConsignmentScheduleCache, Long> {

  List<ConsignmentScheduleCache> findByConsignmentId(Long consignmentId);

  /**
   * A single-row result, so a consignment with more than one cache row at the location makes the
   * call fail.
   */
  ConsignmentScheduleCache findByConsignmentIdAndLocationId(Long consignmentId, Long locationId);

  List<ConsignmentScheduleCache> findByConsignmentIdIn(List<Long> consignmentIds);

  List<ConsignmentScheduleCache> findByConsignmentIdInAndLocationId(List<Long> consignmentIds, Long locationId);

  List<ConsignmentScheduleCache> findByManifestId(Long id);

  List<ConsignmentScheduleCache> findByManifestIdIn(List<Long> id);

  List<ConsignmentScheduleCache> findByTripTypeAndTripId(ZoomTripType tripType, Long tripId);

  List<ConsignmentScheduleCache> findByTripTypeAndTripIdIn(ZoomTripType tripType, List<Long> tripIds);

  List<ConsignmentScheduleCache> findByTripTypeAndTripIdAndLocationTypeAndLocationId(ZoomTripType tripType, Long tripId, LocationTypeV2 locationType, Long locationId);

  List<ConsignmentScheduleCache> findByConsignmentIdInAndTripIdAndTripTypeAndLocationIdAndLocationType(List<Long> consignmentIds, Long tripId, ZoomTripType tripType, Long locationId, LocationTypeV2 locationType);

  /**
   * The WHERE test on C.status rejects rows with no matching consignment, so the outer join acts
   * as an inner one. Ids repeat when a consignment has several cache rows among the manifests.
   */
  @Query (nativeQuery = true, value = "SELECT CS.consignment_id AS cid "
      + "FROM consignment_schedule_cache CS "
      + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
      + "WHERE CS.manifest_id in (:manifestIds) AND C.status in (:statuses)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusIn(@Param ("manifestIds") List<Long> manifestIds, @Param ("statuses") List<String> statuses);

  /**
   * Adds a filter on the consignment's current location to the status filter.
   */
  @Query (nativeQuery = true, value = "SELECT CS.consignment_id AS cid "
      + "FROM consignment_schedule_cache CS "
      + "LEFT OUTER JOIN consignment C ON C.id = CS.consignment_id "
      + "WHERE CS.manifest_id in (:manifestIds) AND C.status in (:statuses) and C.location_id in (:locationIds)")
  List<BigInteger> findConsignmentIdsByManifestIdInAndCnStatusInAndCnLocationIn(@Param ("manifestIds") List<Long> manifestIds, @Param ("statuses") List<String> statuses, @Param ("locationIds") List<Long> locationIds);

  /**
   * Despite the name, this deletes every cache row of each listed consignment in one bulk
   * statement; loaded entities are not updated.
   */
  @Modifying
  @Query (nativeQuery = true, value = "DELETE from consignment_schedule_cache where consignment_id in (:consignmentIds)")
  void deleteByConsignmentId(@Param ("consignmentIds") List<Long> consignmentIds);

  List<ConsignmentScheduleCache> findByConsignmentIdInAndLocationTypeAndLocationId(List<Long> consignmentIds, LocationTypeV2 locationType, Long locationId);

  /**
   * Fails like the other single-row lookup if more than one row matches.
   */
  ConsignmentScheduleCache findByConsignmentIdAndLocationTypeAndLocationId(Long consignmentId, LocationTypeV2 locationTypeV2, Long locationId);
}
