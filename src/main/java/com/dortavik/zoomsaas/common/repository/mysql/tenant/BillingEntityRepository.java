/*
 * Looks up a client's billing entities, keeping only those whose active flag equals the one
 * passed, through a query Spring Data derives from the method name.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.BillingEntity;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface BillingEntityRepository extends CrudRepository<BillingEntity, Long> {

  List<BillingEntity> findAllByClientIdAndIsActive(Long clientId, Boolean isActive);

}
