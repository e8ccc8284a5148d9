/*
 * User lookups by id, mapped id, email, a list of ids, or organization and status. The
 * single-result methods return null when no user matches.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface UserRepository extends CrudRepository<User, Long> {

	User findById(Long id);

	User findByMappedId(String mappedId);

	User findByEmail(String email);

	List<User> findByIdIn(List<Long> ids);

	List<User> findByOrganizationIdAndStatus(Long orgId, OperationalStatus status);
}
