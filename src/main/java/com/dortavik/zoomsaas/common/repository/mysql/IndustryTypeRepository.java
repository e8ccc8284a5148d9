/*
 * Looks up an industry type by its type string and returns null when none matches.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.IndustryType;

import org.springframework.data.repository.CrudRepository;

public interface IndustryTypeRepository extends CrudRepository<IndustryType, Long> {

  IndustryType findByType(String type);

}
