/*
 * Finds the single checklist for a state and industry type; Spring Data returns null when none
 * exists and throws when there are several.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentCheckList;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentCheckListRepository extends CrudRepository<ConsignmentCheckList, Long> {

  ConsignmentCheckList findByStatesAndIndustryType(States states, String industryType);

}
