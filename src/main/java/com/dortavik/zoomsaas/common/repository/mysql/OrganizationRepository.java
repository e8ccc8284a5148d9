/*
 * Fetches organizations by id, returning null when the id is absent, or lists all organizations in
 * a given operational status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.Organization;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface OrganizationRepository extends CrudRepository<Organization, Long> {

  Organization findById(Long id);

  List<Organization> findByStatus(OperationalStatus status);

}
