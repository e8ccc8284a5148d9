/*
 * Spring Data repository for ChampionVehicle; its single query lists the vehicles whose
 * operational status equals the given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.ChampionVehicle;

import org.springframework.data.repository.CrudRepository;

public interface ChampionVehicleRepository extends CrudRepository<ChampionVehicle, Long> {

  Iterable<ChampionVehicle> findByStatus(OperationalStatus status);
}
