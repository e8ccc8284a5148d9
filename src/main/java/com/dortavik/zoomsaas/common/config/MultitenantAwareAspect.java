package com.dortavik.zoomsaas.common.config;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Advises all public non-void methods of Spring Data repositories so that they run with the tenant filter applied.
 */
@Aspect
@Component
public class MultitenantAwareAspect {

    @Autowired
    TenantAwareJpaRepository tenantAwareJpaRepo;

    /**
     * Matches public non-void methods of any Repository subtype. Void methods run without the
     * tenant filter.
     */
    @Pointcut("execution(public !void org.springframework.data.repository.Repository+.*(..))")
    public void inDataLayer() {
    }

    @Around("com.dortavik.zoomsaas.common.config.MultitenantAwareAspect.inDataLayer()")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // The call goes through the Spring bean, so its @Transactional applies and the filter
        // lands on the transaction's session.
        return tenantAwareJpaRepo.execute(point);
    }
}
