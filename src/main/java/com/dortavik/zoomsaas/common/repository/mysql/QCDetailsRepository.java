/*
 * Spring Data repository for QCDetails keyed by Long, adding a lookup of every row for one
 * consignment id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.QCDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface QCDetailsRepository extends CrudRepository<QCDetails, Long> {
  List<QCDetails> findByConsignmentId(Long consignmentId);
}
