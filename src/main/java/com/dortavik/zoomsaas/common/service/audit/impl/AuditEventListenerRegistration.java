/*
 * Once the bean is built, this reaches through the JPA entity manager factory to Hibernate's own
 * event listener registry. It adds the three audit listeners as post-insert, post-update and
 * post-delete listeners there, so they run after each flushed change.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import javax.annotation.PostConstruct;
import javax.persistence.EntityManagerFactory;

import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.internal.SessionFactoryImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registers the three audit listeners with Hibernate, so every insert, update and delete that
 * the entity manager factory flushes fires them.
 */
@Component
public class AuditEventListenerRegistration {

    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Autowired
    private AuditPostInsertEventListener auditPostInsertEventListener;

    @Autowired
    private AuditPostUpdateEventListener auditPostUpdateEventListener;

    @Autowired
    private AuditPostDeleteEventListener auditPostDeleteEventListener;

    /**
     * Runs after field injection, so all four dependencies are set. The unwrap to
     * SessionFactoryImpl only works when Hibernate is the JPA provider behind the factory.
     */
    @PostConstruct
    public void registerListeners() {
        EventListenerRegistry registry = entityManagerFactory.unwrap(SessionFactoryImpl.class)
                .getServiceRegistry().getService(EventListenerRegistry.class);
        // appendListeners adds these after any listeners already registered for the event type; it
        // does not replace them.
        registry.appendListeners(EventType.POST_INSERT, auditPostInsertEventListener);
        registry.appendListeners(EventType.POST_UPDATE, auditPostUpdateEventListener);
        registry.appendListeners(EventType.POST_DELETE, auditPostDeleteEventListener);
    }
}
