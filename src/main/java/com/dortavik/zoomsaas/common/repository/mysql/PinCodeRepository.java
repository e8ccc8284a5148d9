/*
 * Looks up pincodes by code, zone and operational status. Also rewrites pincode rows in bulk with
 * native UPDATE statements, each run inside a transaction.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.PinCode;
import com.dortavik.zoomsaas.common.model.Zone;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.transaction.annotation.Transactional;

public interface PinCodeRepository extends CrudRepository<PinCode, Long> {

    /**
     * Single-result lookup that returns null when no pincode has the code.
     */
    PinCode findByCode(String code);

    List<PinCode> findByPickupZoneIn(List<Zone> zones);

    List<PinCode> findByDeliveryZoneIn(List<Zone> zones);

    List<PinCode> findByStatus(OperationalStatus operationalStatus);

    List<PinCode> findByCodeIn(Collection<String> pinCodeList);

    /**
     * The unnumbered ? placeholders are bound in parameter order, so lat fills latitude and
     * pinCodeId fills the WHERE id. Reordering the parameters changes which column gets which
     * value.
     */
    @Modifying
    @Transactional
    @Query(nativeQuery = true, value = "update pincode SET latitude=?,longitude=?," +
        "distance_to_pickup_branch=?,distance_to_pickup_pc=?,"
        + "distance_to_delivery_branch=?,distance_to_delivery_pc=? where id=?")
    void updateDistanceMatrix(Double lat, Double lon,
        Long distanceToPickupBranch,
        Long distanceToPickupPC, Long distanceToDeliveryBranch,
        Long distanceToDeliveryPC, Long pinCodeId);

    /**
     * Moves every pincode whose delivery zone is oldZoneId to newZone. The first parameter is the
     * new zone id.
     */
    @Modifying
    @Transactional
    @Query(nativeQuery = true, value = "update pincode SET delivery_zone_id=? where delivery_zone_id=?")
    void updateDeliveryZone(Long newZone, Long oldZoneId);


    @Modifying
    @Transactional
    @Query(nativeQuery = true, value = "update pincode SET pickup_zone_id=? where pickup_zone_id=?")
    void updatePickupZone(Long newZone, Long oldZoneId);
}
