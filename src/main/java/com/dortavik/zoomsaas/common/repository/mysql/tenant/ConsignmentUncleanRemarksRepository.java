/*
 * Bare CRUD repository for ConsignmentUncleanRemarksRecord entities, keyed by Long id, with no
 * custom finders.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUncleanRemarksRecord;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUncleanRemarksRepository extends CrudRepository<ConsignmentUncleanRemarksRecord, Long> {
}
