package com.dortavik.zoomsaas.common.config;

import org.springframework.security.web.context.AbstractSecurityWebApplicationInitializer;

/**
 * Class that registers springSecurityFilterChain.
 */
public class SecurityWebApplicationInitializer extends AbstractSecurityWebApplicationInitializer {

}
