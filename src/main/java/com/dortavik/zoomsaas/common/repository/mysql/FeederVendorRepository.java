/*
 * Fetches feeder vendors by id, by single location, or by a location list filtered by operational
 * status and optionally by vendor type.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.FeederVendor;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface FeederVendorRepository extends CrudRepository<FeederVendor, Long> {

    FeederVendor findById(Long feederVendorId);

    /**
     * Redeclared here to return a List instead of the inherited Iterable.
     */
    List<FeederVendor> findAll();

    List<FeederVendor> findByLocationId(Long locationId);

    List<FeederVendor> findByLocationIdInAndVendorStatusIn(List<Long> locationId, List<OperationalStatus> vendorStatuses);

    /**
     * All three IN filters are combined with AND.
     */
    List<FeederVendor> findByLocationIdInAndVendorTypeInAndVendorStatusIn(List<Long> locationId, 
        List<FeederVendor.VendorType> vendorTypes, List<OperationalStatus> vendorStatuses);
 
    
}
