/*
 * Hibernate post-insert listener, run as a Spring service, that hands each inserted entity first
 * to the history service and then to the audit service. Each service decides for itself whether
 * the entity's type is tracked, so unrelated entities pass through without effect.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import com.dortavik.zoomsaas.common.service.audit.AuditUtilService;
import com.dortavik.zoomsaas.common.service.audit.HistoryUtilService;

import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditPostInsertEventListener implements PostInsertEventListener {

    private static final long serialVersionUID = 1L;

    @Autowired
    private AuditUtilService auditUtilService;

    @Autowired
    private HistoryUtilService historyService;

    @Override
    public void onPostInsert(PostInsertEvent event) {
    	// History is written before auditing, so the history writer sees the entity before audit
    	// stamps its last-updated time on it.
    	historyService.addToHistory(event);
    	auditUtilService.audit(event.getEntity(), EventType.POST_INSERT);
     }

	@Override
	public boolean requiresPostCommitHanding(EntityPersister persister) {
		return false;
	}

}
