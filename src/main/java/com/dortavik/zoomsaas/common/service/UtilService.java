/*
 * Supplies an access token, preferring the one held in TenantContext and otherwise logging in to
 * SSO with the configured service username and password.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.oauth2.resource.controller.Response;
import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.common.config.ServiceConfig;
import com.dortavik.zoomsaas.common.config.TenantContext;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UtilService {

  private static final Logger log = LoggerFactory.getLogger(UtilService.class);

  @Autowired
  SsoService ssoService;

  @Autowired
  ServiceConfig serviceConfig;

  public String getToken() {
    // A token already in the context wins, so no SSO request is made.
    if (TenantContext.getToken() != null) {
      return TenantContext.getToken();
    }
    try {
      Response<String> tokenObj = ssoService.getUserAccessToken(
          serviceConfig.getSsoUsername(),
          serviceConfig.getSsoPassword());
      return tokenObj.getResponse();
    } catch (IOException e) {
      // On an I/O failure the error is logged and null is returned, so callers must handle a null
      // token.
      log.error(e.getMessage(), e);
      return null;
    }
  }
}
