package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PackingType;

import org.springframework.data.repository.CrudRepository;

/**
 * @see com.dortavik.zoomsaas.common.model.PackingType
 */
public interface PackingTypeRepository extends CrudRepository<PackingType, Long> {

}
