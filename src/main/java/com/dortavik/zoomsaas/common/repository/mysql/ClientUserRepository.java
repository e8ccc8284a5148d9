/*
 * Spring Data repository for ClientUser, looked up by user id singly or in bulk, optionally
 * narrowed by operational status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.ClientUser;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ClientUserRepository extends CrudRepository<ClientUser, Long> {

  /**
   * Single-result lookup that returns null when the user has no ClientUser row.
   */
  ClientUser findByUserId(Long userId);

  List<ClientUser> findAllByStatusIn(OperationalStatus... statuses);

  List<ClientUser> findAllByUserIdIn(Long... userIds);

  List<ClientUser> findByUserIdInAndStatusIn(List<Long> userIds, OperationalStatus... statuses);
}
