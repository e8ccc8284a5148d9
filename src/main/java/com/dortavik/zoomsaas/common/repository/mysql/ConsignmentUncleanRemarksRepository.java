/*
 * Plain CRUD storage for consignment unclean-remark records, with no custom finders.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ConsignmentUncleanRemarksRecord;

import org.springframework.data.repository.CrudRepository;

public interface ConsignmentUncleanRemarksRepository
    extends CrudRepository<ConsignmentUncleanRemarksRecord, Long> {

}
