/*
 * Plain CRUD repository for packing types, keyed by Long id, with no custom queries.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.PackingType;

import org.springframework.data.repository.CrudRepository;

public interface PackingTypeRepository extends CrudRepository<PackingType, Long> {

}
