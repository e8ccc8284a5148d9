/*
 * Registers services, converters, schedulers and repositories from every module by component scan.
 * It also exposes SSO credentials and an environment value read from properties, and provides the
 * scheduler thread pool.
 */
package com.dortavik.zoomsaas.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

/**
 * The exclude pattern is a regular expression matched against whole class names, so any class
 * under a module's test.config package is skipped.
 */
@Configuration
@ComponentScan(basePackages = {"com.dortavik.zoomsaas.*.service",
  "com.dortavik.zoomsaas.*.service.backsync", "com.dortavik.zoomsaas.*.interceptor",
  "com.dortavik.zoomsaas.*.converter", "com.dortavik.zoomsaas.*.scheduler",
  "com.dortavik.zoomsaas.*.repository"}, excludeFilters = {@ComponentScan.Filter(
    type = FilterType.REGEX, pattern = {"com.dortavik.zoomsaas.*.test.config.*"})})
public class ServiceConfig {

  @Value("${dortavik.sso.username}")
  String ssoUsername;

  @Value("${dortavik.sso.password}")
  String ssoPassword;

  @Value("${environment.variable}")
  String environmentVariable;

  public String getSsoUsername() {
    return ssoUsername;
  }

  public String getSsoPassword() {
    return ssoPassword;
  }

  public String getEnvironmentVariable() {
    return environmentVariable;
  }

  @Bean
  ThreadPoolTaskScheduler taskScheduler() {
    ThreadPoolTaskScheduler taskScheduler = new ThreadPoolTaskScheduler();
    taskScheduler.setThreadNamePrefix("zoom_scheduler_");
    // At most five scheduled tasks run at the same time.
    taskScheduler.setPoolSize(5);
    // Cancelled tasks leave the queue at once rather than waiting for their scheduled time.
    taskScheduler.setRemoveOnCancelPolicy(true);
    taskScheduler.initialize();
    return taskScheduler;
  }

}
