/*
 * Fetches active unconnected box details by deps id, singly or in batch; the IsActiveTrue suffix
 * adds the active filter, so callers pass no flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.UnConnectedBoxDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface UnConnectedBoxDetailMySqlRepository extends CrudRepository<UnConnectedBoxDetail, Long> {

	/**
	 * Null when the deps id has no active row; several active rows make Spring Data throw.
	 */
	UnConnectedBoxDetail findByDepsIdAndIsActiveTrue(Long depsId);

	List<UnConnectedBoxDetail> findByDepsIdInAndIsActiveTrue(List<Long> depsIds);

}
