package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.global.User;

public interface UserSessionContextService {

  /**
   * The user signed in on this thread: the user whose email the OAuth2 token carries, null when
   * no user has it. Throws SessionUserException when there is no OAuth2 authentication.
   */
  User getSessionUser();

  /**
   * The ZoomUser or StockAccumulator of the user (same email), null when there is none.
   */
  <T> T adaptUserTo(User user, Class<T> type);
}
