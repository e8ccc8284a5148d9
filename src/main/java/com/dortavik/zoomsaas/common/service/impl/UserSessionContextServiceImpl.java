/*
 * Turns the Spring Security context into domain users. The current OAuth2 authentication yields an
 * email, the email yields the global User, and the same email then finds the tenant-side ZoomUser
 * or StockAccumulator. Here the email is what links the global user to its tenant records.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.stereotype.Service;

@Service
public class UserSessionContextServiceImpl implements UserSessionContextService {

  @Autowired
  private UserRepository userRepository;

  @Autowired
  private ZoomUserRepository zoomUserRepository;

  @Autowired
  private StockAccumulatorRepository stockAccumulatorRepository;

  @Override
  public User getSessionUser() {
    Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
    // A missing authentication and any other authentication type, anonymous included, are
    // rejected, because only an OAuth2 request carries the parameters read below.
    if (!(authentication instanceof OAuth2Authentication)) {
      throw new SessionUserException("No signed-in user.");
    }
    // The token's email request parameter, as SessionUserServiceImpl reads it; the principal name
    // when the token has none.
    String email = ((OAuth2Authentication) authentication).getOAuth2Request().getRequestParameters().get("email");
    // With no email parameter, the principal name is used as the email, so the lookup below
    // expects that name to be an email address.
    if (email == null) {
      email = authentication.getName();
    }
    return userRepository.findByEmail(email);
  }

  @Override
  public <T> T adaptUserTo(User user, Class<T> type) {
    // Only an exact class match is accepted; a subclass or any other type is rejected below. The
    // user must be non-null, because its email is read directly.
    if (ZoomUser.class.equals(type)) {
      // If the lookup returns null, type.cast returns null too, which means not found.
      return type.cast(zoomUserRepository.findByEmail(user.getEmail()));
    }
    if (StockAccumulator.class.equals(type)) {
      return type.cast(stockAccumulatorRepository.findByEmail(user.getEmail()));
    }
    throw new IllegalArgumentException("A user cannot be adapted to " + type.getName());
  }
}
