/*
 * Spring Data repository for ClientUserMapping; it lists the mappings for one user, or for any of
 * several client ids passed as varargs.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ClientUserMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ClientUserMappingRepository extends CrudRepository<ClientUserMapping, Long> {

  List<ClientUserMapping> findByUserId(Long userId);

  List<ClientUserMapping> findByClientIdIn(Long... clientIds);

}
