package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.global.Tenant;

public interface TenantCommonService {

  /**
   * The tenant with this id, or null when there is none or it is not active.
   */
  Tenant getTenant(Long tenantId);
}
