package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.global.User;

public interface UserCommonService {

  /**
   * The user with this id, null when there is none.
   */
  User getById(Long userId);
}
