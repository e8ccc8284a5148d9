/*
 * Records one audit document per Hibernate event for entities whose class carries Auditable,
 * storing it through the audit-data repository. The audit method checks the annotation and stamps
 * the entity's last-updated time. It then builds a ZoomAuditData from the annotation's table and
 * key-field names, the security principal, the entity's mapped data and the application's call
 * frames, and saves it. Any exception on that path is logged rather than thrown.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.mongo.ZoomAuditData;
import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;
import com.dortavik.zoomsaas.common.repository.mongo.ZoomAuditDataRepository;
import com.dortavik.zoomsaas.common.service.audit.AuditUtilService;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.event.spi.EventType;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

@Service
public class AuditUtilServiceImpl implements AuditUtilService {

    private static final Logger log = LoggerFactory.getLogger(AuditUtilServiceImpl.class);

    @Autowired
    private ZoomAuditDataRepository zoomAuditDataRepository;

    @Override
    public boolean isAuditable(Object entity) {
        // Only the runtime class itself is checked; Auditable is not marked @Inherited, so the
        // annotation on a superclass does not count, and a null entity throws here, outside the
        // try.
        return entity.getClass().isAnnotationPresent(Auditable.class);
    }

    @Override
    public void audit(Object entity, EventType eventType) {
        if (isAuditable(entity)) {
        	try {
        		((GlobalAbstractEntity)entity).setLastUpdatedAt(DateTime.now());
        		ZoomAuditData data = getAuditData(entity, eventType);
        		saveAudit(data);
        	} catch (Exception e){
        		// Any failure, such as a class that is not a GlobalAbstractEntity (tenant entities
        		// extend it too) or a bad key field, is logged and dropped so the database operation
        		// continues.
        		log.error("Error in Auditing", e);
        	}
        }
    }

	private ZoomAuditData getAuditData(Object entity, EventType eventType)
			throws ClassNotFoundException, IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException {
		Class<?> entityClass = Class.forName(entity.getClass().getName());
		entity = entityClass.cast(entity);
		ZoomAuditData zoomAuditData = new ZoomAuditData();
		zoomAuditData.setCreatedAt(DateTime.now());
		zoomAuditData.setEventType(eventType.eventName());
		
		zoomAuditData.setTable(entity.getClass().getAnnotation(Auditable.class).auditTableName());
		// getDeclaredField sees only fields declared on the entity's own class, so a key field
		// declared in a superclass throws NoSuchFieldException; the annotation's default name is
		// id.
		Field field = entity.getClass().getDeclaredField(entity.getClass().getAnnotation(Auditable.class).auditTablePrimaryKeyFieldName());
		field.setAccessible(true);
		// The cast requires a Long key, so a key of any other type throws ClassCastException; a
		// null key is stored as null.
		Long id = (Long) field.get(entity);
		zoomAuditData.setTableRowId(id);
		
		String username = null;
		try{
			// Expects a String principal; no authentication, or a principal of another type,
			// throws and falls back to the fixed system address below.
			username = (String) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
		} catch (Exception e){
			log.warn("Couldn't get user name from the session. Using system user system@company.example");
			username = "system@company.example";
		}

		zoomAuditData.setCreatedByEmail(username);
		// The TreeMap copy sorts the row by column name, so stored rows list columns in a stable
		// order; a null map or a null key throws.
		Map<String, String> treeMap = new TreeMap<>(((GlobalAbstractEntity)entity).getMappedData());
		zoomAuditData.setRow(treeMap);
		// Frames are captured at audit time, so they show the call path that led to the flush;
		// getStackTrace filters and orders them.
		List<String> stackTrace = getStackTrace(Arrays.asList(Thread.currentThread().getStackTrace()));
		zoomAuditData.setStackTrace(stackTrace);
		// The creator id comes from TenantContext whenever username is non-empty, including the
		// fallback address; only a null or empty principal skips it.
		if (null != username && !"".equals(username)) {
			zoomAuditData.setCreatedById(TenantContext.getCurrentUserId());
		} else {
			log.warn("Couldn't get user name from the session.. Possible problem with auditing");
		}
		
		return zoomAuditData;
	}

    private void saveAudit(ZoomAuditData zoomAuditData) {
    		zoomAuditDataRepository.save(zoomAuditData);
    }
    
    /**
     * Drops null frames and keeps, as text, only those containing the marker in the check, then
     * reverses them so the outermost call comes first. Example: [audit, listener, controller]
     * becomes [controller, listener, audit].
     */
    private List<String> getStackTrace(List<StackTraceElement> stackTraceElements){
    	List<String> stackTrace = new ArrayList<>();
    	for(StackTraceElement ste : stackTraceElements) {
    		if(null == ste) {
    			continue;
    		}
    		if(ste.toString().contains("dortavik")) {
    			stackTrace.add(ste.toString());
    		}
    	}
    	Collections.reverse(stackTrace);
    	return stackTrace;
    }

}
