/*
 * Hibernate post-delete listener, run as a Spring service, that passes each deleted entity to the
 * injected audit service tagged as a POST_DELETE event. Whether a record is actually written is
 * decided there by the Auditable annotation check.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import com.dortavik.zoomsaas.common.service.audit.AuditUtilService;

import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditPostDeleteEventListener implements PostDeleteEventListener {

    private static final long serialVersionUID = 1L;

    @Autowired
    private AuditUtilService auditUtilService;

    @Override
    public void onPostDelete(PostDeleteEvent event) {
    	auditUtilService.audit(event.getEntity(), EventType.POST_DELETE);
    }

	@Override
	public boolean requiresPostCommitHanding(EntityPersister persister) {
		// False tells Hibernate this listener need not be deferred until after commit.
		return false;
	}

}
