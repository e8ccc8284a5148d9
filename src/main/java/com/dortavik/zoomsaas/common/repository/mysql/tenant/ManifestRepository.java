/*
 * Repository for Manifest entities, looked up by trip, by origin and destination location, by
 * status, or by id batch. Two JPQL queries return bare manifest ids. One native update recomputes
 * a manifest's status from the consignments planned on it, linking manifests to the consignment
 * and consignment_plan tables.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ManifestStatus;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ManifestRepository extends CrudRepository<Manifest, Long> {

  List<Manifest> findByTripIdIn(List<Long> tripIds);

  /**
   * Single-entity lookup by primary key that returns null when no manifest has the id.
   */
  Manifest findById(Long id);

  List<Manifest> findByTripId(Long tripId);
  
  List<Manifest> findByTripIdAndStatus(Long tripId, ManifestStatus status);

  List<Manifest> findByTripIdAndStatusIn(Long tripId, List<ManifestStatus> status);

  List<Manifest> findByFromLocationIdAndToLocationId(Long srcLocationId, Long dstLocationId);

  List<Manifest> findByFromLocationId(Long srcLocationId);
  
  List<Manifest> findByToLocationId(Long dstLocationId);
  
  List<Manifest> findByTripIdInAndToLocationId(List<Long> tripIdList, Long dstLocationId);

  List<Manifest> findByTripIdInAndFromLocationId(List<Long> tripIdList, Long srcLocationId);

  /**
   * Keeps manifests of the listed trips that do not start at the given location.
   */
  List<Manifest> findByTripIdInAndFromLocationIdNot(List<Long> tripIdList, Long srcLocationId);

  /**
   * Projects only ids, so no Manifest entities are loaded.
   */
  @Query("SELECT M.id FROM Manifest M WHERE (M.tripId in :tripIdList AND toLocationId=:toLocationId)")
  List<Long> findIdByTripIdInAndToLocationId(@Param("tripIdList") List<Long> tripIdList, @Param("toLocationId") Long dstLocationId);

  @Query("SELECT M.id FROM Manifest M WHERE (M.tripId in :tripIdList AND fromLocationId=:fromLocationId )")
  List<Long> findIdByTripIdInAndFromLocationId(@Param("tripIdList") List<Long> tripIdList, @Param("fromLocationId") Long srcLocationId);

  List<Manifest> findByIdIn(List<Long> manifestIds);

  List<Manifest> findByFromLocationIdAndToLocationIdAndTripIdIn(Long srcLocationId, Long dstLocationId, List<Long> tripIds);

  /**
   * Single-result finder; Spring Data throws if more than one manifest of the trip shares this
   * origin and destination.
   */
  Manifest findByFromLocationIdAndToLocationIdAndTripId(Long srcLocationId, Long dstLocationId, Long tripId);

  /**
   * Sets LOADED only when at least one active planned consignment exists and every one sits at the
   * manifest's origin with status LOADED; otherwise CREATED. With no consignments, SUM(1) is NULL,
   * so the test fails and the result is CREATED. If three consignments are planned and one is
   * still elsewhere, the mismatch sum is 1, giving CREATED. Manifests in other statuses are left
   * untouched.
   */
  @Modifying
  @Query(nativeQuery = true, value = " update manifest M set status =  "
          + "(select if (SUM(1) != 0 AND SUM(IF((C.location_id != M.from_location_id) OR (C.status != 'LOADED'), 1, 0)) = 0, 'LOADED', 'CREATED') from "
          + "consignment C \t"
          + "where is_active = 1 and id in (select consignment_id from consignment_plan where manifest_id = M.id and is_active = 1)) "
          + " WHERE M.status in ('CREATED', 'LOADED') AND M.id = ?")
  void updateManifestStatus(Long id);

  List<Manifest> findByTripIdAndStatusAndFromLocationId(Long consoTripId, ManifestStatus status, Long locationId);

  List<Manifest> findByTripIdAndStatusAndToLocationId(Long consoTripId, ManifestStatus status, Long locationId);
}
