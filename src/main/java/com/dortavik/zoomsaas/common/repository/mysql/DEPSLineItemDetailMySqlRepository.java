/*
 * Reads active line-item details of one DEPS record or of several at once. IsActiveTrue makes
 * Spring Data add the active-flag test, so inactive items are not returned.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DEPSLineItemDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DEPSLineItemDetailMySqlRepository extends CrudRepository<DEPSLineItemDetail, Long> {

  List<DEPSLineItemDetail> findByDepsIdInAndIsActiveTrue(List<Long> depsId);
  List<DEPSLineItemDetail> findByDepsIdAndIsActiveTrue(Long depsId);
}
