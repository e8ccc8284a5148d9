/*
 * Repository for Organization entities, looked up by id, id set, operational status, type with
 * status, or code.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.OrganizationType;
import com.dortavik.zoomsaas.common.model.tenant.Organization;

import java.util.List;
import java.util.Set;

import org.springframework.data.repository.CrudRepository;

public interface OrganizationRepository extends CrudRepository<Organization, Long> {

  Organization findById(Long id);

  List<Organization> findByIdIn(Set<Long> organizationIds);

  List<Organization> findByStatus(OperationalStatus status);

  List<Organization> findByTypeAndStatus(OrganizationType code, OperationalStatus status);

  /**
   * Returns null when no organization has the code, and Spring Data throws if several do.
   */
  Organization findByCode(String code);
}
