/*
 * Lists the document checklist entries for a state, an industry type and a FromTransitTo value; a
 * row is returned only when all three match.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentDocumentCheckList;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentDocumentCheckListRepository
    extends CrudRepository<ConsignmentDocumentCheckList, Long> {

  List<ConsignmentDocumentCheckList> findByStateAndIndustryTypeAndFromTransitTo(
      States state, String industryType,
      ConsignmentDocumentCheckList.FromTransitTo fromTransitTo);

}
