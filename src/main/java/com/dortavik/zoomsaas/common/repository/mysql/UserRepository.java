/*
 * Looks up users by id, by email, for a batch of ids, or by organization and operational status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.User;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface UserRepository extends CrudRepository<User, Long> {

	/**
	 * Returns the entity itself, so null means no user has that id.
	 */
	User findById(Long id);

	/**
	 * Single result: null when no user has the email; duplicate emails make Spring Data throw.
	 */
	User findByEmail(String email);

	List<User> findByIdIn(List<Long> ids);

	List<User> findByOrganizationIdAndStatus(Long organizationId, OperationalStatus status);

}
