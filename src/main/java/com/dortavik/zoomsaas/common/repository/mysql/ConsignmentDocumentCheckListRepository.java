/*
 * Spring Data repository for ConsignmentDocumentCheckList entries.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.model.ConsignmentDocumentCheckList;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentDocumentCheckListRepository extends CrudRepository<ConsignmentDocumentCheckList, Long>{

  /**
   * Matches all three fields exactly and returns every checklist entry for the state, the industry
   * type and the FromTransitTo value defined on the entity. The list is empty when nothing
   * matches.
   */
  List<ConsignmentDocumentCheckList> findByStateAndIndustryTypeAndFromTransitTo(States state,
                                                                            String industryType,
                                                                            ConsignmentDocumentCheckList.FromTransitTo fromTransitTo);
}
