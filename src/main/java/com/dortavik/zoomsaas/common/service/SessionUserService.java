/*
 * Resolves a security Principal into a SessionUserDTO for the current session user.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.SessionUserDTO;

import java.security.Principal;

public interface SessionUserService {
  SessionUserDTO sessionUser(Principal principal);
}
