package com.dortavik.zoomsaas.common.service.audit;

import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;

/**
 * Handles @UpdatesHistory annotations at Runtime 
 */
public interface HistoryUtilService {
	
	/**
	 * Adds an entity to a History Table if any of its properties are marked as @UpdatesHistory
	 * 
	 * @param event Event representing an entity that has been updated
	 */
	void addToHistory(PostUpdateEvent event);

	/**
	 * Adds an entity to a History Table if its tracked
	 * 
	 * @param event Event representing an entity that has been inserted
	 */
	void addToHistory(PostInsertEvent event);
}
