/*
 * Stores undelivered consignment rows and reads them back per consignment: the newest, all of
 * them, or a count.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.UndeliveredConsignment;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface UndeliveredConsignmentsRepository extends CrudRepository<UndeliveredConsignment, Long> {

  /**
   * Ordering by id descending makes this the newest row for the consignment, or null if it has
   * none.
   */
  UndeliveredConsignment findTop1ByConsignmentIdOrderByIdDesc(Long consignmentId);

  List<UndeliveredConsignment> findByConsignmentId(Long consignmentId);

  /**
   * A JPQL count, so a consignment with no rows gives 0, not null.
   */
  @Query("SELECT COUNT(*) FROM UndeliveredConsignment U WHERE U.consignmentId = :consignmentId")
  int getCountByConsignmentId(@Param("consignmentId") Long consignmentId);

  List<UndeliveredConsignment> findByConsignmentIdIn(List<Long> consignmentIds);
}
