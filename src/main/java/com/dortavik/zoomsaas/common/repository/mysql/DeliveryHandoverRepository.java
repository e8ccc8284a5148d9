/*
 * Reads delivery handovers. It uses native SQL on the delivery_handover table when filtering by
 * franchise and location, and derived queries for status or id lists. The native methods take
 * statuses as strings because the SQL compares them directly with the status column.
 * findByStatusIn takes the DeliveryHandoverStatus enum and relies on the entity mapping instead.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DeliveryHandoverStatus;
import com.dortavik.zoomsaas.common.model.DeliveryHandover;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface DeliveryHandoverRepository extends CrudRepository<DeliveryHandover, Long> {

  DeliveryHandover findById(Long id);

  /**
   * Matches exactly one status on the destination side, through to_location_id.
   */
  @Query(nativeQuery = true, value="SELECT dh.* from delivery_handover dh where dh.df_id = :dfId and dh.to_location_id = :toLocationId and dh.status = :status")
  List<DeliveryHandover> findByDeliveryFranchiseAndToLocationIdAndStatus(@Param("dfId") Long deliveryFranchiseId,
      @Param("toLocationId") Long toLocationId, @Param("status") String status);

  /**
   * Filters on the origin side through from_location_id and accepts several statuses. The list is
   * expanded into the IN clause.
   */
  @Query(nativeQuery = true, value="SELECT dh.* from delivery_handover dh where dh.df_id = :dfId and dh.from_location_id = :fromLocationId and dh.status in :statuses")
  List<DeliveryHandover> findByDeliveryFranchiseAndFromLocationIdAndStatusIn(@Param("dfId") Long deliveryFranchiseId,
      @Param("fromLocationId") Long fromLocationId, @Param("statuses") List<String> statuses);

  /**
   * Counts handovers across all franchises, because unlike the two queries above it has no df_id
   * filter.
   */
  @Query(nativeQuery = true, value="SELECT count(*) from delivery_handover dh where dh.from_location_id = :locationId and dh.status in :statuses")
  Integer getDhoCount(@Param("locationId") Long locationId, @Param("statuses") List<String> statuses);

  List<DeliveryHandover> findByStatusIn(List<DeliveryHandoverStatus> statuses);

  List<DeliveryHandover> findByIdIn(List<Long> ids);
}
