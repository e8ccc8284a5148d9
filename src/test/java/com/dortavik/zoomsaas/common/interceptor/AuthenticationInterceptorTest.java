/*
 * Checks AuthenticationInterceptor in two ways. Called directly, its preHandle fills TenantContext
 * with the bearer token, user and tenant, and it throws SessionUserException with a fixed message
 * once the user or tenant is inactive. Driven through MockMvc, it leaves TenantContext empty after
 * the handler fails. Each test saves its own tenant and user, issues a real token and puts that
 * token's authentication in the security context before calling.
 */
package com.dortavik.zoomsaas.common.interceptor;

import static com.dortavik.zoomsaas.common.WebFixtures.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.WebFixtures;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

public class AuthenticationInterceptorTest extends AbstractContextTest {

    @Autowired AuthenticationInterceptor interceptor;
    @Autowired WebApplicationContext context;
    @Autowired TokenStore tokenStore;
    @Autowired SsoService sso;
    @Autowired UserMasterService userMaster;
    @Autowired TenantRepository tenants;
    @Autowired UserRepository users;

    /**
     * signIn stores the authentication in this thread's security context, so the context is
     * cleared after each test to keep it from reaching the next one.
     */
    @After
    public void clearSecurityContext() {
        SecurityContextHolder.clearContext();
    }

    @Test
    public void setsTokenUserAndTenantAndRejectsAnInactiveTenantOrUser() throws Exception {
        Tenant tenant = WebFixtures.tenant(tenants);
        String email = unique("t4ai") + "@t4.test";
        // A null organization id gives a working user; the second test passes -4 to make the
        // handler fail.
        User user = WebFixtures.user(users, tenant, email, null);
        String token = signIn(email);
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/sessionUser");
        request.addHeader("Authorization", "Bearer " + token);

        // The handler argument is null because preHandle is called directly, without dispatch.
        assertTrue(interceptor.preHandle(request, new MockHttpServletResponse(), null));
        assertEquals(token, TenantContext.getToken());
        assertEquals(user.getId(), TenantContext.getCurrentUserId());
        assertEquals(tenant.getId(), TenantContext.getCurrentTenant().getId());

        user.setStatus(OperationalStatus.INACTIVE);
        users.save(user);
        // Same request and token, and only the stored status changed, so the rejection shows
        // preHandle checks the stored user on each call rather than relying on the token.
        assertRejected(request, "The user is inactive.");
        // Spring skips afterCompletion of an interceptor whose preHandle threw.
        assertNull(TenantContext.getCurrentUser());
        assertNull(TenantContext.getToken());
        tenant.setIsActive(false);
        tenants.save(tenant);
        // The user is still inactive here, yet the tenant message is expected, so the tenant is
        // checked before the user.
        assertRejected(request, "Tenant not found/active");
    }

    @Test
    public void clearsTheContextWhenTheHandlerFails() throws Exception {
        Tenant tenant = WebFixtures.tenant(tenants);
        String email = unique("t4ac") + "@t4.test";
        // An organisation id with no organisation makes /sessionUser fail inside the handler.
        WebFixtures.user(users, tenant, email, -4L);
        String token = signIn(email);
        // Starts from an empty TenantContext so the nulls asserted afterwards reflect only what
        // the request left behind.
        TenantContext.clearContext();

        Exception handlerFailure = null;
        try {
            // The principal and bearer header carry the signed-in authentication, so the request
            // passes preHandle and fails in the handler; perform surfaces that failure as an
            // exception.
            MockMvcBuilders.webAppContextSetup(context).build().perform(get("/sessionUser")
                    .principal(SecurityContextHolder.getContext().getAuthentication())
                    .header("Authorization", "Bearer " + token));
        } catch (Exception e) {
            handlerFailure = e;
        }
        // The handler failed, yet the token, user and tenant all end up null.
        assertNotNull(handlerFailure);
        assertNull(TenantContext.getToken());
        assertNull(TenantContext.getCurrentUser());
        assertNull(TenantContext.getCurrentTenant());
    }

    /** Puts the token's authentication in this thread's security context, as the resource server does. */
    private String signIn(String email) throws Exception {
        String token = WebFixtures.token(userMaster, sso, email);
        // The token store turns the token back into the authentication the resource server would
        // see.
        OAuth2Authentication authentication = tokenStore.readAuthentication(token);
        SecurityContextHolder.getContext().setAuthentication(authentication);
        return token;
    }

    /**
     * Returning normally hits fail(), and any other exception type escapes and fails the test; the
     * message must match exactly.
     */
    private void assertRejected(MockHttpServletRequest request, String message) {
        try {
            interceptor.preHandle(request, new MockHttpServletResponse(), null);
            fail();
        } catch (SessionUserException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
