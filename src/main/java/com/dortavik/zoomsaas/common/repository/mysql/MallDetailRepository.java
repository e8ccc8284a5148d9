/*
 * Lists the mall details that belong to one client id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.MallDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface MallDetailRepository extends CrudRepository<MallDetail, Long> {

  List<MallDetail> findByClientId(Long clientId);
}
