/*
 * Fetches client users by user id or by status, with each varargs or list parameter becoming an IN
 * list. The single-user lookup throws if several rows share the user id.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.ClientUser;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ClientUserRepository extends CrudRepository<ClientUser, Long> {

  ClientUser findByUserId(Long userId);

  List<ClientUser> findAllByStatusIn(OperationalStatus... status);

  List<ClientUser> findAllByUserIdIn(Long... userId);

  List<ClientUser> findByUserIdInAndStatusIn(List<Long> userId,OperationalStatus... status);


}
