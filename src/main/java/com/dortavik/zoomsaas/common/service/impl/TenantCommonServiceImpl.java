/*
 * Fetches a tenant from the global repository and returns it only if its isActive flag is TRUE.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.service.TenantCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TenantCommonServiceImpl implements TenantCommonService {

  @Autowired
  private TenantRepository tenantRepository;

  @Override
  public Tenant getTenant(Long tenantId) {
    // A null id returns null without touching the repository.
    if (tenantId == null) {
      return null;
    }
    Tenant tenant = tenantRepository.findOne(tenantId);
    // Boolean.TRUE.equals treats a null flag as inactive instead of throwing on unboxing.
    if (tenant == null || !Boolean.TRUE.equals(tenant.getIsActive())) {
      return null;
    }
    return tenant;
  }
}
