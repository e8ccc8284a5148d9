/*
 * Reads pin codes by code, zone, status or mapped id, and runs three native SQL updates that write
 * straight to the pincode table.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.transaction.annotation.Transactional;

public interface PinCodeRepository extends CrudRepository<PinCode, Long> {

  PinCode findByCode(String zipcode);

  List<PinCode> findByPickupZoneIdIn(List<Long> pickupZoneIds);

  List<PinCode> findByDeliveryZoneIdIn(List<Long> deliveryZoneIds);

  List<PinCode> findByStatus(OperationalStatus status);
  
  PinCode findByMappedId(String id);

  List<PinCode> findByCodeIn(Collection<String> codes);

  /**
   * Positional placeholders bind in parameter order, so the six values land on latitude through
   * distance_to_delivery_pc and pincodeId on id. Like the other two updates, it goes around the
   * persistence context, so PinCode entities already loaded in the session keep their old values.
   */
  @Modifying
  @Transactional
  @Query(value = "update pincode SET latitude=?,longitude=?,distance_to_pickup_branch=?,"
      + "distance_to_pickup_pc=?,distance_to_delivery_branch=?,distance_to_delivery_pc=? "
      + "where id=?", nativeQuery = true)
  void updateDistanceMatrix(Double latitude, Double longitude, Long distToPickupBranch, Long distToPickupKpc,
                            Long distToDelBranch, Long distToDelKpc, Long pincodeId);

  /**
   * Moves every pin code from zoneId into updatedZoneId; the new id comes first because it fills
   * the SET placeholder, and the old one fills the WHERE placeholder.
   */
  @Modifying
  @Transactional
  @Query(value = "update pincode SET delivery_zone_id=? where delivery_zone_id=?", nativeQuery = true)
  void updateDeliveryZone(Long updatedZoneId, Long zoneId);

  @Modifying
  @Transactional
  @Query(value = "update pincode SET pickup_zone_id=? where pickup_zone_id=?", nativeQuery = true)
  void updatePickupZone(Long updatedZoneId, Long zoneId);
}
