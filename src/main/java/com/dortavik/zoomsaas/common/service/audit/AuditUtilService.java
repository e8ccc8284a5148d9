/*
 * Decides whether an entity is audited and records its audit entry.
 */
package com.dortavik.zoomsaas.common.service.audit;

import org.hibernate.event.spi.EventType;

public interface AuditUtilService {

    boolean isAuditable(Object entity);

    void audit(Object entity, EventType eventType);
}
