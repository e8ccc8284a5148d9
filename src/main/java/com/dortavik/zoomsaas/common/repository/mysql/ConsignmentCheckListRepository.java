/*
 * Spring Data repository for ConsignmentCheckList.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.model.ConsignmentCheckList;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentCheckListRepository extends CrudRepository<ConsignmentCheckList, Long> {

  /**
   * The arguments bind by position to states and industryType, so the second argument is compared
   * against industryType.
   */
  ConsignmentCheckList findByStatesAndIndustryType(final States pickup, final String clientID);
}
