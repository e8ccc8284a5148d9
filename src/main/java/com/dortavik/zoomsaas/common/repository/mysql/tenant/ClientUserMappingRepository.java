/*
 * Reads client-to-user mapping rows for one user, or for any of several clients, with queries
 * derived from the method names.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ClientUserMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

/**
 * Repository for {@link ClientUserMapping} objects in the persistence layer.
 */
public interface ClientUserMappingRepository
    extends CrudRepository<ClientUserMapping, Long> {
  List<ClientUserMapping> findByUserId(final Long userId);

  List<ClientUserMapping> findByClientIdIn(final Long... clientId);
}
