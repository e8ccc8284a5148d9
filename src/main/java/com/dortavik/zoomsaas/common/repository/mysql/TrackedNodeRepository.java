/*
 * Spring Data derives each lookup from its method name, returning tracked nodes by active flag, by
 * location or for a batch of node names.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.TrackedNode;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TrackedNodeRepository extends CrudRepository<TrackedNode, Long> {

	/**
	 * isActive is an int matched exactly, so pass the stored flag value rather than a boolean.
	 */
	List<TrackedNode> findAllByIsActive(int isActive);

	List<TrackedNode> findByLocationId(Long locationId);

	List<TrackedNode> findByNodeNameIn(List<String> nodeName);
}
