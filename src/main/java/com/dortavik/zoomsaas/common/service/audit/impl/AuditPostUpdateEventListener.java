package com.dortavik.zoomsaas.common.service.audit.impl;

import com.dortavik.zoomsaas.common.service.audit.AuditUtilService;
import com.dortavik.zoomsaas.common.service.audit.HistoryUtilService;

import java.util.Arrays;

import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuditPostUpdateEventListener implements PostUpdateEventListener {

	private static final Logger log = LoggerFactory.getLogger(AuditPostUpdateEventListener.class);

    private static final long serialVersionUID = 1L;

    @Autowired
    private AuditUtilService auditUtilService;

    @Autowired
    private HistoryUtilService historyService;

    @Override
    public void onPostUpdate(PostUpdateEvent event){
    	//Add entity to respective history table if necessary
    	historyService.addToHistory(event);
    	
    	
    	//don't track audit for 'lastUpdatedAt'
    	int[] dirtyProps = event.getDirtyProperties();
    	// A lone dirty DateTime property is taken to be only the lastUpdatedAt stamp, so the
    	// update is not audited. History was already handled above.
    	if(dirtyProps.length == 1) {
    		Object dirtyProperty = event.getState()[dirtyProps[0]];	
    		if(dirtyProperty instanceof DateTime) {
    			return;
    		}
    	}
    	
    	// if only version and lastUpdateAt changed, 
    	if(dirtyProps.length == 2) {
    		// Skipped only when the two dirty properties are the version and the lastUpdatedAt stamp.
    		String[] names = event.getPersister().getPropertyNames();
    		if (Arrays.asList(names[dirtyProps[0]], names[dirtyProps[1]]).containsAll(Arrays.asList("version", "lastUpdatedAt"))) {
    			return;
    		}
    	}
    	
    	auditUtilService.audit(event.getEntity(), EventType.POST_UPDATE);
    }

	@Override
	public boolean requiresPostCommitHanding(EntityPersister persister) {
		return false;
	}
}
