/*
 * Configures this service as an OAuth2 resource server and adds the MVC interceptors. Token checks
 * go through a JwtTokenStore built on jwtAccessTokenConverter, whose inner converter copies the
 * claims in USER_CLAIMS into the request parameters of each authentication it builds. The store
 * and the converter are both beans. configure(resources) calls tokenStore() directly, and because
 * the class is a @Configuration, that call yields the container's single instance rather than a
 * new one.
 */
package com.dortavik.zoomsaas.common;

import com.dortavik.zoomsaas.common.interceptor.AuthenticationInterceptor;
import com.dortavik.zoomsaas.common.interceptor.MaintenanceInterceptor;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurer;
import org.springframework.security.oauth2.config.annotation.web.configurers.ResourceServerSecurityConfigurer;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.token.DefaultAccessTokenConverter;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;
import org.springframework.security.oauth2.provider.token.store.JwtTokenStore;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * The web side of the program: every request needs a bearer token, a JWT of the sign-in service
 * signed (HMAC) with the key of dortavik.sso.jwt-signing-key; then MaintenanceInterceptor and
 * AuthenticationInterceptor run before the controller.
 */
@Configuration
@EnableResourceServer
public class ZoomWebConfig extends WebMvcConfigurerAdapter implements ResourceServerConfigurer {

    /**
     * Claims of the user that become request parameters of the OAuth2Request, where
     * SessionUserServiceImpl and UserSessionContextServiceImpl read them.
     */
    private static final String[] USER_CLAIMS = {"email", "mobile", "first_name", "last_name", "employee_code"};

    /**
     * The key is resolved at startup with no default, so the context fails to start if
     * dortavik.sso.jwt-signing-key is not set; the same string also serves as the verifier key.
     */
    @Value("${dortavik.sso.jwt-signing-key}")
    private String jwtSigningKey;

    /**
     * Spring Boot's error page. The interceptors stay off it, so an exception they throw reaches
     * the caller as the error page's JSON.
     */
    @Value("${server.error.path:/error}")
    private String errorPath;

    @Autowired
    private MaintenanceInterceptor maintenanceInterceptor;

    @Autowired
    private AuthenticationInterceptor authenticationInterceptor;

    @Override
    public void configure(ResourceServerSecurityConfigurer resources) {
        resources.tokenStore(tokenStore());
    }

    @Override
    public void configure(HttpSecurity http) throws Exception {
        // No path is open: a request without a valid token is refused before any interceptor or
        // controller runs.
        http.authorizeRequests().anyRequest().authenticated();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Registration order is run order, so MaintenanceInterceptor's preHandle comes before
        // AuthenticationInterceptor's.
        registry.addInterceptor(maintenanceInterceptor).excludePathPatterns(errorPath);
        registry.addInterceptor(authenticationInterceptor).excludePathPatterns(errorPath);
    }

    @Bean
    public TokenStore tokenStore() {
        return new JwtTokenStore(jwtAccessTokenConverter());
    }

    @Bean
    public JwtAccessTokenConverter jwtAccessTokenConverter() {
        JwtAccessTokenConverter converter = new JwtAccessTokenConverter();
        converter.setSigningKey(jwtSigningKey);
        // Replaces the default claim reading so that the extra user claims survive into the
        // OAuth2Request.
        converter.setAccessTokenConverter(new DefaultAccessTokenConverter() {
            @Override
            public OAuth2Authentication extractAuthentication(Map<String, ?> claims) {
                // The parent builds the authentication from the standard claims; only the request
                // parameters are extended below.
                OAuth2Authentication authentication = super.extractAuthentication(claims);
                // The request's parameter map is copied into a HashMap before new entries are
                // added, which leaves the original request untouched.
                Map<String, String> parameters = new HashMap<>(authentication.getOAuth2Request().getRequestParameters());
                for (String claim : USER_CLAIMS) {
                    // A missing or null claim adds no parameter; any other value is stored as its
                    // toString, so a number such as 1042 becomes the string 1042.
                    if (claims.get(claim) != null) {
                        parameters.put(claim, claims.get(claim).toString());
                    }
                }
                // createOAuth2Request keeps the client, scope and authorities of the request and
                // swaps in the new parameters; the user authentication, and so the principal,
                // carries over unchanged.
                return new OAuth2Authentication(authentication.getOAuth2Request().createOAuth2Request(parameters),
                        authentication.getUserAuthentication());
            }
        });
        return converter;
    }
}
