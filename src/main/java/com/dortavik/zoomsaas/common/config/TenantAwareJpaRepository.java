/*
 * Runs an intercepted repository call inside a transaction with the Hibernate tenant filter
 * switched on, so queries return only the current tenant's rows. MultitenantAwareAspect routes
 * repository calls here.
 */
package com.dortavik.zoomsaas.common.config;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.aspectj.lang.ProceedingJoinPoint;
import org.hibernate.Filter;
import org.hibernate.Session;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class TenantAwareJpaRepository {

  @PersistenceContext(unitName = "entityManagerFactory")
  private EntityManager entityManager;

  @Transactional
  public Object execute(ProceedingJoinPoint point) throws Throwable {
    // Enable the tenant filter on the current session when a tenant is set
    if (TenantContext.getCurrentTenant() != null) {
      Session session = (Session) entityManager.unwrap(Session.class);
      // Once enabled, the filter stays on this session for the rest of the transaction; with no
      // tenant set, queries are unfiltered.
      Filter filter = session.enableFilter("tenantfilter");
      filter.setParameter("tenant_id", TenantContext.getCurrentTenant().getId());
    }
    Object result = point.proceed();
    return result;

  }

}
