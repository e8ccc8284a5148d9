/*
 * Reads consignment history entries by consignment, user or client, and those with one status that
 * were created after a given time.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentHistory;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentHistoryRepository extends CrudRepository<ConsignmentHistory, Long> {

  /**
   * Sorted ascending by creation time, so the oldest entry comes first; the Top1 Desc query below
   * returns only the newest.
   */
  List<ConsignmentHistory> findByConsignmentIdOrderByCreatedAt(Long id);

  List<ConsignmentHistory> findByUserId(Long userId);

  List<ConsignmentHistory> findByClientId(Long clientId);

  List<ConsignmentHistory> findByClientIdIn(List<Long> clientIds);

  ConsignmentHistory findTop1ByConsignmentIdOrderByCreatedAtDesc(Long id);

  List<ConsignmentHistory> findByConsignmentIdIn(List<Long> ids);

  /**
   * GreaterThan is strict, so entries created exactly at the given time are left out.
   */
  List<ConsignmentHistory> findByStatusAndCreatedAtGreaterThan(ConsignmentStatus status,
                                                               DateTime partnerAllocationTime);
}
