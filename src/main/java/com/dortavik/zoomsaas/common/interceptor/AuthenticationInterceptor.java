/*
 * Spring MVC interceptor that, before each non-OPTIONS request, loads the session user and that
 * user's tenant, pulls the token from the Authorization header, and stores token, user and tenant
 * in TenantContext for later code to read. A request is rejected with SessionUserException when
 * the tenant lookup returns null or the user's status is not ACTIVE. afterCompletion clears
 * TenantContext when the request ends.
 */
package com.dortavik.zoomsaas.common.interceptor;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.service.TenantCommonService;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Service
public class AuthenticationInterceptor extends HandlerInterceptorAdapter {

    @Autowired
    private UserSessionContextService userSessionContextService;

    @Autowired
    private TenantCommonService tenantCommonService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws ZoomException {

        //allow all options request
        if (request.getMethod().equals(HttpMethod.OPTIONS.toString()))
            return true;


        User user = userSessionContextService.getSessionUser();

        // A null tenant stops the request here, before anything has been written to TenantContext.
        Tenant tenant = tenantCommonService.getTenant(user.getTenantId());

        if (tenant == null) {
            throw new SessionUserException("Tenant not found/active");
        }


        String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
        String token = null;
        // The header "Bearer abc" splits into two parts and yields "abc"; a missing header, or one
        // that splits into any other number of parts, leaves the token null, and that null is
        // still stored.
        if (authorization != null) {
            String[] tokens = authorization.split(" ");
            if (tokens.length == 2) {
                token = tokens[1];
            }
        }
        TenantContext.setToken(token);

        // The context is filled before the status check and is cleared again when an inactive
        // user is rejected.
        TenantContext.setCurrentUser(user);
        TenantContext.setCurrentTenant(tenant);

        // Only ACTIVE passes; for any other status the context just filled is cleared before
        // throwing, so no user or tenant stays set for the rejected request.
        if (user.getStatus().equals(OperationalStatus.ACTIVE))
            return true;
        else {
            TenantContext.clearContext();
            throw new SessionUserException("The user is inactive.");
        }
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
            Exception ex) throws Exception {
        // Spring calls this when the request ends, also after the handler has thrown.
        TenantContext.clearContext();
    }
}
