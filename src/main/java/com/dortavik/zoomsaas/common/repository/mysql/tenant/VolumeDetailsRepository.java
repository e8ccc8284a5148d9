/*
 * One derived Spring Data query listing every volume detail row recorded for a consignment id.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.VolumeDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface VolumeDetailsRepository extends CrudRepository<VolumeDetails, Long> {
  List<VolumeDetails> findByConsignmentId(Long consignmentId);
}
