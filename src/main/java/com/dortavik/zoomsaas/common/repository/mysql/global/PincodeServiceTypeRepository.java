/*
 * CRUD repository for pincode service types, plus a single-result lookup by the type string.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.PincodeServiceType;

import org.springframework.data.repository.CrudRepository;

public interface PincodeServiceTypeRepository extends CrudRepository<PincodeServiceType, Long> {

	PincodeServiceType findByType(String type);
}
