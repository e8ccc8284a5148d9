package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.tenant.Organization;

public interface OrganizationService {

  /**
   * The organization with this id, null when there is none.
   */
  Organization getById(Long organizationId);
}
