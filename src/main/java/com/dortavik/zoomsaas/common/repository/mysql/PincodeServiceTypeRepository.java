/*
 * Spring Data access to pincode service types.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PincodeServiceType;

import org.springframework.data.repository.CrudRepository;

public interface PincodeServiceTypeRepository extends CrudRepository<PincodeServiceType, Long> {

    /**
     * Single-result lookup by type text that returns null if absent.
     */
    PincodeServiceType findByType(String type);
}
