/*
 * Spring Data repository for BpVehicle; its single query lists every vehicle whose operational
 * status equals the given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.BpVehicle;

import org.springframework.data.repository.CrudRepository;

public interface BpVehicleRepository extends CrudRepository<BpVehicle, Long> {

  Iterable<BpVehicle> findByStatus(OperationalStatus status);
}
