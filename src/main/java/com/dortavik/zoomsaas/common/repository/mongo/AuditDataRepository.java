/*
 * Mongo repository for AuditData keyed by String, which adds a lookup by row id.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.mongo.AuditData;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface AuditDataRepository  extends MongoRepository<AuditData, String>{
	
	/**
	 * Returns null when no document has this rowId.
	 */
	public AuditData findByRowId(String rowId);

}
