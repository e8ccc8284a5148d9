/*
 * Declares user management for global User records and their LDAP entries. Local operations add
 * and update users and look them up by id, id list, email or organization. The LDAP checks,
 * creation, permission changes and email change each return a Response<String>.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.oauth2.resource.controller.Response;
import com.dortavik.oauth2.resource.enums.LoginUserType;
import com.dortavik.zoomsaas.common.dto.UserDTO;
import com.dortavik.zoomsaas.common.model.global.User;

import java.util.List;

public interface UserMasterService {

  User addUser(User updatedUser);

  User updateUser(User user);

  User updateEmail(String oldEmail, String newEmail);

  User getById(Long userId);

  List<User> getByIdIn(List<Long> userIds);

  User getByEmailId(String emailId);

  List<User> getUser();

  Response<String> checkUserLDAP(String emailId);

  Response<String> createUserLDAPWithPermissions(UserDTO userFromSession,
      LoginUserType userType, List<String> permissions);

  Response<String> updateUserLDAPWithPermissions(UserDTO userFromSession,
      List<String> permissionToRemove, List<String> permissionToAdd);

  Response<String> updateLDAPEmail(String oldEmail, String newEmail) throws Exception;

  /**
   * Interprets a Response<String> returned by the LDAP methods above, so callers test the outcome
   * through this method.
   */
  boolean isSuccess(Response<String> response);

  List<User> getUsersByOrganization(Long orgId);
}
