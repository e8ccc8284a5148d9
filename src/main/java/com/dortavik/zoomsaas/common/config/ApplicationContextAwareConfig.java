/*
 * Keeps the Spring application context in a static field so code outside the container can reach
 * beans. Spring sets the field when it creates this configuration bean, and from then on the
 * static getter returns it.
 */
package com.dortavik.zoomsaas.common.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.Configuration;

/**
 * Helper class to provide the application context statically.
 */
@Configuration
public class ApplicationContextAwareConfig implements ApplicationContextAware {

  private static ApplicationContext applicationContext = null;

  @Override
  public void setApplicationContext(ApplicationContext ctx) throws BeansException {
    ApplicationContextAwareConfig.applicationContext = ctx;
  }

  public static ApplicationContext getApplicationContext() {
    // Returns null until Spring has called setApplicationContext.
    return applicationContext;
  }

}
