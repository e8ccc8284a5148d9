/*
 * Plain Spring Data CRUD repository for consignment metadata keyed by Long, with a single lookup
 * by consignment id.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.mongo.ClientConsignmentMetadata;

import org.springframework.data.repository.CrudRepository;

public interface ClientConsignmentMetadataRepository extends CrudRepository<ClientConsignmentMetadata, Long> {

  ClientConsignmentMetadata findByConsignmentId(Long id);
}
