/*
 * Spring Data Mongo repository with the standard CRUD and paging operations for AtlantaGPS records
 * keyed by Long.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.tenant.AtlantaGPS;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface AtlantaGPSRepository extends MongoRepository<AtlantaGPS, Long> {
}
