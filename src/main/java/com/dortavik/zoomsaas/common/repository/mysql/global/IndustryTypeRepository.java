/*
 * CRUD repository for industry types, plus a single-result lookup by the type string.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.IndustryType;

import org.springframework.data.repository.CrudRepository;

public interface IndustryTypeRepository extends CrudRepository<IndustryType, Long> {

	IndustryType findByType(String type);

}
