/*
 * Writes history rows for a fixed set of tenant entities after Hibernate inserts or updates them.
 * Inserts always reach the history writer, while updates reach it only when a dirty property
 * matches a field annotated with UpdatesHistory on the entity's class. The writer tests the entity
 * against five types. For each match it fetches the history repository from the static application
 * context and saves a new row, and any other entity is ignored.
 */
package com.dortavik.zoomsaas.common.service.audit.impl;

import com.dortavik.zoomsaas.common.annotation.UpdatesHistory;
import com.dortavik.zoomsaas.common.config.ApplicationContextAwareConfig;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.TrackerDTO;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentHistory;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheetHistory;
import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;
import com.dortavik.zoomsaas.common.model.tenant.PaymentDetailsHistory;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheetHistory;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripHistory;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentHistoryRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.DeliveryRunSheetHistoryRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PRSHistoryRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PaymentDetailsHistoryRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TripHistoryRepository;
import com.dortavik.zoomsaas.common.service.audit.HistoryUtilService;

import java.lang.reflect.Field;

import org.dozer.Mapper;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

/**
 * Implementation for handling @UpdatesHistory annotations
 */
@Service
public class HistoryUtilServiceImpl implements HistoryUtilService {

	private static final Logger log = LoggerFactory.getLogger(HistoryUtilServiceImpl.class);

    @Override
    public void addToHistory(PostUpdateEvent event) {
    	Object entity = event.getEntity();
    	// Only update events are filtered here; the insert overload skips this check.
    	if (saveToHistory(event)) {
			addToHistory(entity);
    	}
    }

    /**
     * The type checks are separate ifs, not else-ifs, so an entity matching several listed types
     * gets one row per match; repositories and the mapper are looked up on every call.
     */
    private void addToHistory(Object entity) {
		ApplicationContext context ;
		if (entity instanceof PaymentDetails) {
    		PaymentDetails paymentDetails = (PaymentDetails) entity;
			context = ApplicationContextAwareConfig.getApplicationContext();
			PaymentDetailsHistoryRepository historyRepo = context.getBean(PaymentDetailsHistoryRepository.class);
			Mapper mapper = context.getBean(Mapper.class);
			PaymentDetailsHistory history = mapper.map(paymentDetails, PaymentDetailsHistory.class);
			// Dozer copies the entity's id into the history object; clearing it and storing the
			// key as paymentDetailsId keeps the history row's own key apart from the source row's
			// key.
			history.setId(null);
			history.setPaymentDetailsId(paymentDetails.getId());
			historyRepo.save(history);
		}
		if (entity instanceof Consignment) {
			context = ApplicationContextAwareConfig.getApplicationContext();
			ConsignmentHistoryRepository historyRepo = context.getBean(ConsignmentHistoryRepository.class);
			// preparing history to be inserted in database
			ConsignmentHistory history = new ConsignmentHistory((Consignment)entity,
					TenantContext.getCurrentUser());
			TrackerDTO trackerDTO = TenantContext.getTrackerDTO();
			// Device and location fields are set only when a tracker is present in TenantContext;
			// otherwise they keep whatever the constructor set.
			if(trackerDTO!=null)
			{
				history.setLongitude(trackerDTO.getLongitude());
				history.setLatitude(trackerDTO.getLatitude());
				history.setDeviceId(trackerDTO.getDeviceId());
				history.setDeviceIdType(trackerDTO.getDeviceIdType());
				history.setDeviceType(trackerDTO.getDeviceType());
				history.setAppVersion(trackerDTO.getAppVersion());
			}
			history = historyRepo.save(history);
		}
		if (entity instanceof PickupRunSheet) {
			context = ApplicationContextAwareConfig.getApplicationContext();
			PRSHistoryRepository historyRepo = context.getBean(PRSHistoryRepository.class);
			// Only the run sheet's id and status are stored; Trip and DeliveryRunSheet below
			// follow the same pattern.
			PickupRunSheetHistory history = new PickupRunSheetHistory();
			PickupRunSheet prs = (PickupRunSheet) entity;
			history.setPrsId(prs.getId());
			history.setStatus(prs.getStatus());
			history = historyRepo.save(history);
		}
		if (entity instanceof Trip) {
			context = ApplicationContextAwareConfig.getApplicationContext();
			TripHistoryRepository historyRepo = context.getBean(TripHistoryRepository.class);
			TripHistory history = new TripHistory();
			Trip trip = (Trip) entity;
			history.setTripId(trip.getId());
			history.setStatus(trip.getStatus());
			history = historyRepo.save(history);
		}
		if (entity instanceof DeliveryRunSheet) {
			context = ApplicationContextAwareConfig.getApplicationContext();
			DeliveryRunSheetHistoryRepository historyRepo = context.getBean(DeliveryRunSheetHistoryRepository.class);
			DeliveryRunSheetHistory history = new DeliveryRunSheetHistory();
			DeliveryRunSheet drs = (DeliveryRunSheet) entity;
			history.setDeliveryRunSheetId(drs.getId());
			history.setStatus(drs.getStatus());
			history = historyRepo.save(history);
		}
    }


    /**
     * Returns true as soon as any dirty property names a field declared on the entity's own class
     * with UpdatesHistory; getDeclaredFields misses inherited annotated fields. Example: with
     * property names [status, remarks] and dirty indices [1], the name is remarks, so history is
     * written only if the remarks field carries the annotation.
     */
    private boolean saveToHistory(PostUpdateEvent event) {
		Object entity = event.getEntity();
			int[] dirtyProps = event.getDirtyProperties();
			// With no dirty-property data from Hibernate, no history is written.
			if (dirtyProps == null) {
				return false;
			}
			// Dirty indices point into this metamodel name array, so attrNames[dirtyProps[i]] is
			// the property name compared with each Java field name.
			String[] attrNames = event.getPersister().getEntityMetamodel().getPropertyNames();
			for (int i = 0; i < dirtyProps.length; i++) {
				Object dirtyProperty = event.getState()[dirtyProps[i]];
				int index = 0;
				Field[] fields = entity.getClass().getDeclaredFields();
				// Fields are re-read and scanned for each dirty index, so the work grows with the
				// dirty count times the field count.
				for (Field field : fields) {
					boolean isAnnotationPresent = field.isAnnotationPresent(UpdatesHistory.class);
					if (isAnnotationPresent) {
						String fieldName = field.getName();
						if (attrNames[dirtyProps[i]].equals(fieldName)) {
							return true;
						}
					}
					index++;
				}
			}
		return false;
	}

	@Override
	public void addToHistory(PostInsertEvent event) {
		// Every insert of a listed type is recorded, with no annotation check.
		Object entity = event.getEntity();
		addToHistory(entity);
	}
}
