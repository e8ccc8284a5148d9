/*
 * Spring Data repository for ConsignmentHistory, whose entries are read per consignment, user,
 * client or status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.ConsignmentHistory;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentHistoryRepository extends CrudRepository<ConsignmentHistory, Long> {

  /**
   * Ordered oldest first, so the history comes back in the order it was recorded.
   */
  List<ConsignmentHistory> findByConsignmentIdOrderByCreatedAt(Long consignmentId);

  List<ConsignmentHistory> findByUserId(Long userId);

  List<ConsignmentHistory> findByClientId(final Long clientId);

  List<ConsignmentHistory> findByClientIdIn(List<Long> clientIds);

  /**
   * Returns the newest entry by createdAt, or null if the consignment has no history.
   */
  ConsignmentHistory findTop1ByConsignmentIdOrderByCreatedAtDesc(Long consignmentId);

  List<ConsignmentHistory> findByConsignmentIdIn(List<Long> consignmentIds);

  /**
   * Returns the entries with the given status that were created strictly after the given time.
   */
  List<ConsignmentHistory> findByStatusAndCreatedAtGreaterThan(ConsignmentStatus consignmentStatus, DateTime time);
}
