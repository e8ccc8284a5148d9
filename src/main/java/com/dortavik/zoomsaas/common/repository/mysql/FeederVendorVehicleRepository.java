/*
 * Loads a single feeder vendor vehicle by id, or every vehicle belonging to one feeder vendor.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.FeederVendorVehicle;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface FeederVendorVehicleRepository extends CrudRepository<FeederVendorVehicle, Long> {

    /**
     * Returns null when no vehicle has this id.
     */
    FeederVendorVehicle findById(Long id);

    List<FeederVendorVehicle> findByFeederVendorId(Long feederVendorId);
    
}
