/*
 * Lists the volume details recorded for a consignment, an empty list when it has none.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.VolumeDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface VolumeDetailsRepository extends CrudRepository<VolumeDetails, Long> {

	List<VolumeDetails> findByConsignmentId(Long consignmentId);

}
