/*
 * Answers organization lookups with one findById call on the tenant organization repository, and
 * passes the result through unchanged.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.model.tenant.Organization;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.OrganizationRepository;
import com.dortavik.zoomsaas.common.service.OrganizationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrganizationServiceImpl implements OrganizationService {

  @Autowired
  private OrganizationRepository organizationRepository;

  @Override
  public Organization getById(Long organizationId) {
    return organizationRepository.findById(organizationId);
  }
}
