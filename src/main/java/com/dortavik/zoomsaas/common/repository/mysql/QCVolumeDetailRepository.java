/*
 * Exposes only the inherited CrudRepository save, find and delete operations for QCVolumeDetails
 * keyed by Long.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.tenant.QCVolumeDetails;

import org.springframework.data.repository.CrudRepository;

public interface QCVolumeDetailRepository extends CrudRepository<QCVolumeDetails, Long> {
}
