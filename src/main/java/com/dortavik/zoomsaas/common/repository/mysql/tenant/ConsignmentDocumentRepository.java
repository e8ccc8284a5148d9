/*
 * Lists a consignment's documents, keeping only those whose active flag equals the one passed.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentDocument;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentDocumentRepository extends CrudRepository<ConsignmentDocument, Long> {

  List<ConsignmentDocument> findByConsignmentIdAndIsActive(Long consignmentId, Boolean isActive);

}
