/*
 * Repository for MallDetail entities, with one finder that returns all mall details belonging to a
 * client id.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.MallDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface MallDetailRepository extends CrudRepository<MallDetail, Long> {
    List<MallDetail> findByClientId(Long clientId);
}
