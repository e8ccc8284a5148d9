package com.dortavik.zoomsaas.common.service;

/**
 * Interface that fetches session user token.
 */
public interface SessionUserTokenFetcher {
  /**
   * This is paired with setToken. The interface holds no state, so the implementation decides
   * where the token is kept.
   */
  String getToken();

  void setToken(String token);
}
