/*
 * Repository for payment collection task assignments; its one query returns the most recently
 * updated assignment for a cnote, or null when no row has it.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PaymentCollectionTaskAssignment;

import org.springframework.data.repository.CrudRepository;

public interface PaymentCollectionTaskAssignmentRepository
    extends CrudRepository<PaymentCollectionTaskAssignment, Long> {

  PaymentCollectionTaskAssignment findTop1ByCnoteOrderByLastUpdatedAtDesc(String cnote);
}
