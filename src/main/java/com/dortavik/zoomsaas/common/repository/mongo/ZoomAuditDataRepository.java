/*
 * Spring Data MongoDB repository for audit records. It fetches the entries for one row, or for
 * several rows, of a named table.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.mongo.ZoomAuditData;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ZoomAuditDataRepository extends MongoRepository<ZoomAuditData, String> {

	List<ZoomAuditData> findByTableAndTableRowId(String table, Long id);

	List<ZoomAuditData> findByTableAndTableRowIdIn(String table, List<Long> ids);
}
