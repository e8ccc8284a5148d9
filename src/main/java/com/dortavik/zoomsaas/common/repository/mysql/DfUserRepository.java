/*
 * Looks up DF users by id, linked User, email or a list of ids. The single-result lookups return
 * null when nothing matches and throw if several rows match.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DfUser;
import com.dortavik.zoomsaas.common.model.User;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DfUserRepository extends CrudRepository<DfUser, Long> {

  DfUser findById(Long id);

  DfUser findByUser(User User);

  List<DfUser> findByIdIn(List<Long> ids);

  DfUser findByEmail(String email);
}
