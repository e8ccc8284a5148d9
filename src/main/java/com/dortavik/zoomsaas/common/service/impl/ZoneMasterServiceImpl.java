/*
 * Provides CRUD for tenant Zone rows over ZoneRepository, plus a JPA named query for lookups
 * across many locations. Updating a zone reads the stored row first. If the zone type changes to
 * PICKUP or DELIVERY, it calls PinCodeMasterService with a null zone for the opposite role before
 * saving. Deletion is soft: it sets status INACTIVE on the zone found by code. The code-to-zone
 * map fails as a whole when any requested code is missing.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.ZoneType;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.PinCodeMasterService;
import com.dortavik.zoomsaas.common.service.ZoneCommonService;
import com.dortavik.zoomsaas.common.service.ZoneMasterService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ZoneMasterServiceImpl implements ZoneMasterService, ZoneCommonService {
	
	@Autowired
	private ZoneRepository zoneRepository;
	@Autowired
	private PinCodeMasterService pinCodeMasterService;
	
	@Autowired
	private LocationServiceV2 locationServiceV2;
	
	@PersistenceContext(unitName = "entityManagerFactory")
	private EntityManager entityManager;
	
	@Override
	public Zone getZoneById(Long id) {
		return zoneRepository.findOne(id);
	}

	@Override
	public Zone addZone(Zone zone) {
		try {
			return zoneRepository.save(zone);
		} catch (PersistenceException pe) {
			// Any persistence failure on save is reported as "Zone already exists".
			throw new ZoomException("Zone already exists");
		}
	}

	@Override
	public Zone updateZone(Zone zone) {
		if (zoneRepository.exists(zone.getId())) {
			// The stored row is read before saving so that its old type can be compared with the
			// incoming one.
			Zone z =zoneRepository.findOne(zone.getId());
			updatePincodeForZone(z.getId(),z.getZoneType(),zone.getZoneType());
			return zoneRepository.save(zone);
		}
		throw new ZoomException("Zone doesn't exist");
	}
	
	

	/**
	 * DELIVERY to PICKUP calls updateDeliveryZone(id, null), and PICKUP to DELIVERY calls
	 * updatePickupZone(id, null). Keeping the same type, or changing to any type other than these
	 * two, does nothing.
	 */
	private void updatePincodeForZone(Long zoneId, ZoneType oldZoneType,
			ZoneType newZoneType){
		if(oldZoneType == newZoneType){
			return;
		} else if(oldZoneType != ZoneType.PICKUP && newZoneType == ZoneType.PICKUP){
			pinCodeMasterService.updateDeliveryZone(zoneId, null);
		} else if (oldZoneType != ZoneType.DELIVERY && newZoneType == ZoneType.DELIVERY){
			pinCodeMasterService.updatePickupZone(zoneId, null);
		}
	}

	@Override
	public Zone deleteZone(String zoneCode) {
		Zone zone = zoneRepository.findByCode(zoneCode);
		if (null != zone) {
			// Soft delete: the row is kept and only its status changes, so lookups by code still
			// find it.
			zone.setStatus(OperationalStatus.INACTIVE); 
			return zoneRepository.save(zone);
		}
		throw new ZoomException("Zone doesn't exist");
	}

	@Override
	public Iterable<Zone> getZoneByLocation(Long locationId) {
		return zoneRepository.findByLocationId(locationId);
	}
	

	@Override
	public List<Zone> getZonesByLocationIn(List<Long> locationIds) {
		// A null or empty id list returns null rather than an empty list and never runs the query.
		if(locationIds != null && locationIds.size() >0) {
			return this.entityManager.createNamedQuery("getZonesForLocationIds", Zone.class)
					.setParameter("locationsIds", locationIds)
					.getResultList();
		}
		return null;
	}

	@Override
	public Iterable<Zone> getAllZones() {
		return zoneRepository.findAll();
	}

	@Override
	public Zone getZoneByCode(String code) {
		return zoneRepository.findByCode(code);
	}

	@Override
	public Iterable<Zone> getZoneByStatus(OperationalStatus status) {
		return zoneRepository.findByStatus(status);
	}

	@Override
	public Map<String, Zone> getZoneMapByZoneCode(List<String> zoneCodes) {
		// The first pass indexes the found zones by code, and the second pass checks every
		// requested code against that index, so duplicate codes in the input are harmless.
		List<Zone> zones = zoneRepository.findByCodeIn(zoneCodes);
		Map<String, Zone> retMap = new HashMap<>();
		for (Zone z : zones) {
			retMap.put(z.getCode(), z);
		}
		for (String code : zoneCodes) {
			if (retMap.get(code) == null) {
				// Throws on the first missing code in input order; for example, ["A","B"] with
				// only A stored fails with "Zone Not Found: B".
				throw new ZoomException("Zone Not Found: " + code);
			}
		}
		return retMap;
	}
}
