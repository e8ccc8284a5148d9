/*
 * Spring Data repository for ConsignmentDocument; its query lists a consignment's documents whose
 * isActive flag equals the given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ConsignmentDocument;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentDocumentRepository extends CrudRepository<ConsignmentDocument, Long> {

  List<ConsignmentDocument> findByConsignmentIdAndIsActive(Long consignmentId, Boolean isActive);

}
