/*
 * Spring Data access to the status history of pickups.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.PickupStatus;
import com.dortavik.zoomsaas.common.model.PickupHistory;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PickupHistoryRepository extends CrudRepository<PickupHistory, Long> {

    List<PickupHistory> findByPickupId(Long pickupId);

    /**
     * Returns the history entry with the highest id that has the given status for a pickup, or
     * null if none.
     */
    PickupHistory findTopByPickupIdAndStatusOrderByIdDesc(Long pickupId, PickupStatus status);


}
