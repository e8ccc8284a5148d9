/*
 * Spring Data repository for BillingEntity; its query lists a client's billing entities whose
 * isActive flag equals the given Boolean.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.BillingEntity;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface BillingEntityRepository extends CrudRepository<BillingEntity, Long> {

  public List<BillingEntity> findAllByClientIdAndIsActive(Long clientId, Boolean isActive);
}
