/*
 * Checks both sources UtilService.getToken draws from: a token set in TenantContext is returned as
 * is, and once the context is cleared the returned token resolves in the TokenStore to the
 * configured SSO service account.
 */
package com.dortavik.zoomsaas.common.service;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.ServiceConfig;
import com.dortavik.zoomsaas.common.config.TenantContext;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.token.TokenStore;

public class UtilServiceTest extends AbstractContextTest {

    @Autowired UtilService utilService;
    @Autowired ServiceConfig serviceConfig;
    @Autowired TokenStore tokenStore;

    @Test
    public void getTokenGivesTheRequestTokenElseSignsInTheServiceAccount() {
        TenantContext.setToken("request-token");
        assertEquals("request-token", utilService.getToken());

        // Clearing the context removes the request token, so getToken must obtain a token of its
        // own.
        TenantContext.clearContext();
        assertEquals(serviceConfig.getSsoUsername(), tokenStore.readAuthentication(utilService.getToken()).getName());
    }
}
