/*
 * Tenant repository with a single-result lookup by tenant code.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.Tenant;

import org.springframework.data.repository.CrudRepository;

public interface TenantRepository extends CrudRepository<Tenant, Long> {
	Tenant findByCode(String tenantCode);
}
