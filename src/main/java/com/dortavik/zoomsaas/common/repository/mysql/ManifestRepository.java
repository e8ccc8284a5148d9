/*
 * Reads manifests by trip, location and id, and recomputes a manifest's status from its
 * consignments. The two JPQL queries return only manifest ids, so full Manifest entities are never
 * loaded for them.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.Manifest;

import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ManifestRepository extends CrudRepository<Manifest, Long> {

  public List<Manifest> findByTripIdIn(List<Long> tripTehsilIdList);

  public Manifest findById(Long id);

  public List<Manifest> findByFromLocationIdAndToLocationId(Long fromLocation, Long toLocation);

  public List<Manifest> findByFromLocationId(Long fromLocation);

  public List<Manifest> findByToLocationId(Long toLocation);

  public List<Manifest> findByTripIdInAndToLocationId(List<Long> tripTehsilIdList, Long toLocationId);

  public List<Manifest> findByTripIdInAndFromLocationId(List<Long> tripTehsilIdList, Long fromLocationId);

  /**
   * Selects ids of manifests on the given trips that end at the given location.
   */
  @Query(value="SELECT M.id FROM Manifest M WHERE (M.tripId in :tripIdList AND toLocationId=:toLocationId)")
  List<Long> findIdByTripIdInAndToLocationId(@Param(value="tripIdList") List<Long> tripIdList, @Param
      (value="toLocationId")  Long toLocationId);

  @Query(value="SELECT M.id FROM Manifest M WHERE (M.tripId in :tripIdList AND fromLocationId=:fromLocationId )")
  List<Long> findIdByTripIdInAndFromLocationId(@Param(value="tripIdList") List<Long> tripIdList, @Param
      (value="fromLocationId")  Long fromLocationId);

  List<Manifest> findByIdIn(List<Long> ids);

  List<Manifest> findByFromLocationIdAndToLocationIdAndTripIdIn(Long fromLocationId,
      Long toLocationId, List<Long> tripIdList);

  /**
   * Returns a single result: null when no manifest matches, and Spring Data throws if several do.
   */
  Manifest findByFromLocationIdAndToLocationIdAndTripId(Long fromLocationId, Long toLocationId,
      Long tripId);

  /**
   * Runs as a bulk native update that bypasses the persistence context, so Manifest entities
   * already loaded are not refreshed. Only manifests currently CREATED or LOADED change. The
   * subquery takes the active consignments linked through active consignment_plan rows. With 3 of
   * them all LOADED at the manifest's from location, the status becomes LOADED. If one sits
   * elsewhere or has another status, it becomes CREATED. With none linked, SUM yields NULL and the
   * status becomes CREATED.
   */
  @Modifying
  @Query(nativeQuery = true, value = " update manifest M set status =  "
      + "(select if (SUM(1) != 0 AND SUM(IF((C.location_id != M.from_location_id) OR (C.status != 'LOADED'), 1, 0)) = 0, 'LOADED', 'CREATED') "
      + "from consignment C \t"
      + "where is_active = 1 and id in (select consignment_id from consignment_plan "
      + "where manifest_id = M.id and is_active = 1))  "
      + "WHERE M.status in ('CREATED', 'LOADED') AND M.id = ?")
  void updateManifestStatus(Long manifestId);
}
